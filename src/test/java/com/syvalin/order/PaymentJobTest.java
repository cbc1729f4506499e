/*
 * Checks the cashier for dealer01's seed order 1 with each of its three ways to pay, and that only
 * a paid answer closes it. cashierOfOrder1 opens the cashier from the unpaid list; pay picks a way
 * and presses the save button, then returns the screen that was started, if any. The first test
 * leaves every way unpaid and then finds order 1 still listed with state 10. The second feeds
 * success answers straight to the Alipay handler and as the UnionPay result. The third cancels a
 * new order and shows that the cashier then cannot get a UnionPay tn.
 */
package com.syvalin.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.*;
import com.syvalin.*;
import com.syvalin.activity.*;
import com.syvalin.activity.myorder.*;
import com.syvalin.http.bean.OrderListInfoBean;
import com.unionpay.uppay.PayActivity;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static com.syvalin.order.OrderUi.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The cashier of dealer01's seed order 1 (unpaid, 2560.00), which the stand-ins leave unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {

    @Before
    public void start() {
        Jobs.useTestServer();
        Jobs.dealerSignedIn();
    }

    private static CashierDeskActivity cashierOfOrder1() {
        AllOrderActivity unpaid = orders(R.id.fragment_my_login_pay);
        // On the unpaid list, order 1's left button is the one that opens the cashier.
        row(unpaid, "1").findViewById(R.id.all_order_button_left).performClick();
        return next(unpaid, CashierDeskActivity.class);
    }

    /** Pays the chosen way; the screen it starts, if it starts one. */
    private static Intent pay(CashierDeskActivity cashier, int way, boolean starts) {
        ((RadioButton) cashier.findViewById(way)).performClick();
        cashier.findViewById(R.id.activity_cashier_save_button).performClick();
        // Only ways that start a screen are waited on; peek leaves the intent in place for next or
        // receiveResult to read.
        if (starts) {
            Jobs.idleUntil("the payment screen", () -> shadowOf(cashier).peekNextStartedActivity() != null);
        }
        return shadowOf(cashier).peekNextStartedActivity();
    }

    @Test
    public void everyWayOfPayingEndsUnpaidAndTheCashierStaysOpen() throws Exception {
        CashierDeskActivity cashier = cashierOfOrder1();
        // The order number and the amount 2560.00 shown here both come from order 1.
        assertEquals("202505010001", text(cashier, R.id.activity_cashier_desk_top_name_editView));
        assertEquals("2560.00", text(cashier, R.id.activity_cashier_desk_top_person_phone));

        pay(cashier, R.id.activity_cashier_alipay_choose_text, false);
        // The Alipay way starts no screen here, so the test waits on its failure toast instead.
        Jobs.idleUntil("the Alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        Intent unionPay = pay(cashier, R.id.activity_cashier_yinliang_pay_choose_text, true);
        // UnionPay needs a non-empty tn from the server before its screen starts; the result of
        // that screen, handed back unchanged, brings the cancelled-by-user toast.
        assertFalse(unionPay.getStringExtra("tn").isEmpty());
        answer(cashier, unionPay, next(cashier, PayActivity.class));
        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());

        pay(cashier, R.id.activity_cashier_caifutong_pay_choose_text, true);
        CaiFuTongPayActivity tenpay = next(cashier, CaiFuTongPayActivity.class);
        // The CaiFuTong screen loads a page in a WebView; the test fetches the same URL itself and
        // expects that page to show order 1 as unpaid.
        String page = shadowOf((WebView) tenpay.findViewById(R.id.activity_cai_fu_tong_pay_webView)).getLastLoadedUrl();
        try (InputStream in = new URL(page).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("订单号：202505010001") && html.contains("支付状态：未支付"));
        }
        assertFalse(cashier.isFinishing());
        AllOrderActivity unpaid = orders(R.id.fragment_my_login_pay);
        // Every row on the unpaid list still has state 10, so none of the three ways changed any
        // order.
        for (int i = 0; i < list(unpaid).getAdapter().getCount(); i++) {
            assertEquals("10", ((OrderListInfoBean) list(unpaid).getAdapter().getItem(i)).getOrder_state());
        }
        assertEquals("待付款", text(row(unpaid, "1"), R.id.activity_all_order_textView_order_state));
    }

    @Test
    public void onlyAPaidAnswerClosesTheCashier() {
        CashierDeskActivity cashier = cashierOfOrder1();
        // Sends what 1 with resultStatus 9000 straight to the cashier's Alipay handler, which
        // answers with the success toast and finishes the screen.
        cashier.alipayHandler.obtainMessage(1, "resultStatus={9000};result={};memo={}").sendToTarget();
        Jobs.idle(50);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(cashier.isFinishing());

        CashierDeskActivity again = cashierOfOrder1();
        Intent unionPay = pay(again, R.id.activity_cashier_yinliang_pay_choose_text, true);
        // A result code of -1, which is Activity.RESULT_OK, with pay_result success closes the
        // second cashier.
        shadowOf(again).receiveResult(unionPay, -1, new Intent().putExtra("pay_result", "success"));
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aCancelledOrderCannotBePaid() {
        NormalWaitPayActivity order = directOrder("1");
        order.findViewById(R.id.activity_normal_wait_pay_textView_go_pay).performClick();
        // The cashier intent is taken before the cancel, so that a cashier can still be built for
        // the order once it is cancelled.
        Intent toCashier = shadowOf(order).getNextStartedActivity();
        order.findViewById(R.id.activity_normal_wait_pay_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idleUntil("the cancel", order::isFinishing);
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());

        CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class, toCashier).setup().get();
        pay(cashier, R.id.activity_cashier_yinliang_pay_choose_text, false);
        // With the order cancelled, getting the tn fails and no payment screen starts.
        Jobs.idleUntil("the refusal", () -> "tn码获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(cashier).peekNextStartedActivity());
    }
}
