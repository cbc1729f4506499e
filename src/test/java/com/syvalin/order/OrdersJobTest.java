/*
 * Walks the order list as dealer01 and as user01: which detail screen each order state opens, how
 * an order moves through receipt, installation and acceptance, and how the server refuses a step
 * taken out of turn. filter switches the list through the title's popup menu and waits until the
 * order shows in the wanted state; open taps a row and builds the screen it starts; confirm
 * presses the positive button of the latest alert dialog. Seed orders 1-10 are only read, so state
 * changes happen on an order made in the test and on user01's order 12.
 */
package com.syvalin.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.*;
import com.syvalin.*;
import com.syvalin.activity.*;
import com.syvalin.activity.myorder.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static com.syvalin.order.OrderUi.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * dealer01's seed orders 1-10 are only looked at; states change on an order made here and on
 * user01's seed order 12 (sent; only these tests use it).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @Before
    public void start() {
        Jobs.useTestServer();
        Jobs.dealerSignedIn();
    }

    /** Picks the entry of the title's state menu and waits until the order shows in that state. */
    private static void filter(AllOrderActivity all, int entry, String orderId, String state) {
        // The title opens a popup whose content is a list, and entry is a position in it, passed
        // as the id too. The wait checks that the row exists and shows the wanted state, because
        // the list reloads after the filter is picked.
        all.findViewById(R.id.head_title).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, entry, entry);
        Jobs.idleUntil("the order in " + state, () -> row(all, orderId) != null
                && text(row(all, orderId), R.id.activity_all_order_textView_order_state).equals(state));
    }

    private static <T extends Activity> T open(AllOrderActivity all, String orderId, Class<T> screen) {
        // next asserts the class of the screen that was started, so a state that opens the wrong
        // screen fails here; the fixed idle gives the detail time to load.
        row(all, orderId).findViewById(R.id.view).performClick();
        T detail = next(all, screen);
        Jobs.idle(300);
        return detail;
    }

    private static void confirm() {
        // Every confirming step in these tests goes through an alert dialog, and the positive
        // button is the one that carries the step out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void eachStateOpensItsScreenAndACancelledOrderMovesToCancelled() {
        AllOrderActivity all = orders(R.id.fragment_my_login_all_order);
        // Each triple holds an order id, its expected state label, and the detail screen that
        // state opens; orders 8 and 9 share one screen, as do orders 2 and 3.
        Object[][] seed = {{"10", "已取消", NormalCancelDetailsActivity.class}, {"1", "待付款", NormalWaitPayActivity.class},
                {"2", "待发货", NormalWaitTakeDetailsActivity.class}, {"3", "待收货", NormalWaitTakeDetailsActivity.class},
                {"4", "待安装", NormalWaitInstallDetailsActivity.class}, {"6", "待验收", NormalWaitAcceptanceDetailsActivity.class},
                {"8", "待评价", IntentDetailActivity.class}, {"9", "已完成", IntentDetailActivity.class}};
        for (Object[] order : seed) {
            assertEquals(order[1], text(row(all, (String) order[0]), R.id.activity_all_order_textView_order_state));
            // next consumes each started intent, so every pass of the loop reads only the screen
            // its own tap started.
            open(all, (String) order[0], (Class<? extends Activity>) order[2]);
        }
        // Orders 5 and 7 start no screen: the toast from order 7 is the last one shown, and after
        // both taps there is no started intent.
        row(all, "5").findViewById(R.id.view).performClick();
        row(all, "7").findViewById(R.id.view).performClick();
        assertEquals("正在验收中", ShadowToast.getTextOfLatestToast());
        assertNull("installing and accepting orders have no screen", shadowOf(all).getNextStartedActivity());

        NormalWaitTakeDetailsActivity paid = open(all, "2", NormalWaitTakeDetailsActivity.class);
        paid.findViewById(R.id.activity_normal_wait_take_layout_bill_name).performClick();
        InvoiceDetailsActivity invoice = next(paid, InvoiceDetailsActivity.class);
        // The unit-name view is only found once the invoice has loaded, so its presence is what
        // the test waits on.
        Jobs.idleUntil("the invoice", () -> invoice.findViewById(R.id.fragment_receipt_add_unit_name) != null);
        assertEquals("南京晶光新能源有限公司", text(invoice, R.id.fragment_receipt_add_unit_name));

        // A direct buy of goods 1 makes an order that belongs to this test alone; its id is read
        // from the waiting-for-payment screen's intent.
        String mine = directOrder("1").getIntent().getStringExtra("order_id");
        // Entry 1 lists unpaid orders. Cancelling from the row's right button and the dialog
        // removes the order from that filtered list, and entry 6 then shows it as cancelled.
        filter(all, 1, mine, "待付款");
        row(all, mine).findViewById(R.id.all_order_button_right).performClick();
        confirm();
        Jobs.idleUntil("the cancel", () -> row(all, mine) == null);
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        filter(all, 6, mine, "已取消");
        NormalCancelDetailsActivity cancelled = open(all, mine, NormalCancelDetailsActivity.class);
        assertEquals("订单状态：已取消", text(cancelled, R.id.activity_normal_cancel_details_textView_order_state));
    }

    @Test
    public void receiptInstallationAndAcceptanceMoveTheOrderOn() {
        Jobs.signedIn("user01", "user123", "2", 1);
        // As user01, order 12 has been sent, so it is listed under the receive entry and opens the
        // wait-take screen.
        NormalWaitTakeDetailsActivity sent = open(orders(R.id.fragment_my_login_receive), "12", NormalWaitTakeDetailsActivity.class);
        sent.findViewById(R.id.activity_normal_wait_take_details_textView_confirm_take).performClick();
        ConfirmTakeGoodsActivity take = next(sent, ConfirmTakeGoodsActivity.class);
        take.findViewById(R.id.activity_confirm_take_goods_button).performClick();
        confirm();
        // Each step ends when its button label changes, and the next step filters by the following
        // state, so order 12 moves from receipt to installation to acceptance.
        Jobs.idleUntil("the receipt", () -> text(take, R.id.activity_confirm_take_goods_button).equals("已收货"));

        AllOrderActivity all = orders(R.id.fragment_my_login_all_order);
        filter(all, 4, "12", "待安装");
        NormalWaitInstallDetailsActivity received = open(all, "12", NormalWaitInstallDetailsActivity.class);
        received.findViewById(R.id.activity_normal_wait_install_details_textView_confirm_install).performClick();
        ConfirmInstallActivity install = next(received, ConfirmInstallActivity.class);
        install.findViewById(R.id.activity_confirm_install_button).performClick();
        Jobs.idleUntil("the installation", () -> text(install, R.id.activity_confirm_install_button).equals("已安装"));

        filter(all, 5, "12", "待验收");
        NormalWaitAcceptanceDetailsActivity installed = open(all, "12", NormalWaitAcceptanceDetailsActivity.class);
        installed.findViewById(R.id.activity_normal_wait_acceptance_details_textView_confirm_acceptance).performClick();
        ConfirmAcceptanceActivity accept = next(installed, ConfirmAcceptanceActivity.class);
        accept.findViewById(R.id.activity_confirm_acceptance_button).performClick();
        Jobs.idleUntil("the acceptance", () -> text(accept, R.id.activity_confirm_acceptance_button).equals("已验收"));

        // Once accepted, order 12 is waiting for review, and its row's right button becomes the
        // review button.
        filter(all, 8, "12", "待评价");
        assertEquals("评价", text(row(all, "12"), R.id.all_order_button_right));
    }

    @Test
    public void aStepOutOfTurnIsRefused() {
        // Order 2 has not been sent, so confirming its receipt is refused: the error toast shows
        // and the button keeps its label.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmTakeGoodsActivity.class).putExtra("order_id", "2");
        ConfirmTakeGoodsActivity take = Robolectric.buildActivity(ConfirmTakeGoodsActivity.class, intent).setup().get();
        take.findViewById(R.id.activity_confirm_take_goods_button).performClick();
        confirm();
        Jobs.idleUntil("the refusal", () -> "确认收货失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("确认收货", text(take, R.id.activity_confirm_take_goods_button));

        // Order 10 is already cancelled, so a second cancel from a pay screen fails and that
        // screen stays open.
        intent = new Intent(RuntimeEnvironment.getApplication(), NormalWaitPayActivity.class).putExtra("order_id", "10");
        NormalWaitPayActivity stale = Robolectric.buildActivity(NormalWaitPayActivity.class, intent).setup().get();
        stale.findViewById(R.id.activity_normal_wait_pay_button).performClick();
        confirm();
        Jobs.idleUntil("the refusal", () -> "订单取消失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.isFinishing());
        // Reloading the list shows order 2 still waiting for shipment after the refused receipt.
        assertEquals("待发货", text(row(orders(R.id.fragment_my_login_all_order), "2"), R.id.activity_all_order_textView_order_state));
    }
}
