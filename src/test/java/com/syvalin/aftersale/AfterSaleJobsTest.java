/*
 * Robolectric tests of the three request lists chosen from the my tab's 客户服务 dialog, each a
 * two-page ViewPager of items to apply for and records. choose opens a screen by its dialog
 * position, keeps both page ListViews in fields and waits until both have rows. It also records
 * the record count, so a test can wait for exactly one new record after a submit. Each test
 * applies for an item, returns to the list with Screens.back, then opens the new record to check
 * or cancel it. goods finds an item inside an order row's nested list.
 */
package com.syvalin.aftersale;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.AfterSaleActivity;
import com.syvalin.activity.ApplyAfterActivity;
import com.syvalin.activity.RefundActivity;
import com.syvalin.activity.SaleReturnActivity;
import com.syvalin.activity.VariousDetailActivity;
import com.syvalin.dialog.NoMuchProDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syvalin.aftersale.Screens.back;
import static com.syvalin.aftersale.Screens.open;
import static com.syvalin.aftersale.Screens.page;
import static com.syvalin.aftersale.Screens.row;
import static com.syvalin.aftersale.Screens.rows;
import static com.syvalin.aftersale.Screens.text;
import static com.syvalin.aftersale.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.syvalin.R.id.*;

/**
 * Refunds, returns and follow-ups from the my tab's 客户服务 dialog and the request screens they
 * open: 退款 is money back before shipping (Service.return*), 退货 goods sent back
 * (Service.refund*), then 售后.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest {

    /**
     * SN is the order number in list rows, and PRICE is the item price on the detail screen. MONEY
     * is the request's money field, which is non-empty once a stored request has loaded.
     */
    private static final int SN = item_fund_apply_fragment_text_order_number;
    private static final int PRICE = activity_various_details_textView_goods_price;
    private static final int MONEY = activity_various_details_editText_return_back_money;

    private MainActivity main;
    /**
     * Set by choose: apply is page 0, the items that can be applied for, and records is page 1.
     */
    private ListView apply;
    private ListView records;
    /**
     * The record count when the screen first loaded; tests wait for it to become recorded + 1.
     */
    private int recorded;

    @Before
    public void start() {
        Jobs.useTestServer();
        main = Screens.myTab();
    }

    /** The screen at that position of the 客户服务 dialog, its two pages loaded. */
    private <T extends Activity> ActivityController<T> choose(int position, Class<T> screen, int pager) {
        // Screens.serviceChoice picks the dialog entry at position and returns the controller of
        // the started screen.
        ActivityController<T> c = Screens.serviceChoice(main, position, screen);
        apply = page(c.get(), pager, 0);
        records = page(c.get(), pager, 1);
        // The two pages load separately, so this waits for rows on each before reading the count.
        Jobs.idleUntil("both pages", () -> rows(apply) > 0 && rows(records) > 0);
        recorded = rows(records);
        return c;
    }

    /** 退款: the paid, unshipped order's item is applied for, recorded and cancelled. */
    @Test
    public void refundIsAppliedForRecordedAndCancelled() {
        ActivityController<RefundActivity> c = choose(0, RefundActivity.class, activity_refund_viewPager);
        RefundActivity a = c.get();
        // The second tab moves the pager to page 1. The chosen tab takes head_title_color and the
        // other turns white.
        a.findViewById(activity_refund_two_textView).performClick();
        assertEquals(1, ((ViewPager) a.findViewById(activity_refund_viewPager)).getCurrentItem());
        assertEquals(Color.WHITE, Screens.colour(a, activity_refund_one));
        assertEquals(a.getResources().getColor(R.color.head_title_color), Screens.colour(a, activity_refund_two));
        a.findViewById(activity_refund_one_textView).performClick();
        assertEquals(Color.WHITE, Screens.colour(a, activity_refund_two));
        // Switching back to page 0 must leave the record count unchanged.
        Jobs.idleUntil("both pages", () -> rows(apply) > 0 && rows(records) == recorded);

        // row finds the apply row whose SN text matches; its button starts the request screen that
        // open builds.
        row(apply, "202504290002", SN).findViewById(item_after_button).performClick();
        VariousDetailActivity d = open(a, VariousDetailActivity.class);
        Jobs.idleUntil("the item", () -> !text(d, PRICE).isEmpty());
        assertEquals("退款详情", text(d, head_title));
        // 6800 for quantity 1 is accepted, and the record later shows it with two decimals as
        // 6800.00.
        Screens.submit(d, "6800", "1", "型号选错了");
        Screens.closed(d);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());

        back(c);
        // The new record must appear and the item must leave the apply list before the test goes
        // on.
        Jobs.idleUntil("the new record", () -> rows(records) == recorded + 1 && row(apply, "202504290002", SN) == null);
        // The new record is read from position 0, the top of the records list.
        View top = row(records, 0);
        assertEquals("待审核", text(top, item_refund_record_order_state));
        top.findViewById(item_after_button).performClick();
        VariousDetailActivity shown = open(a, VariousDetailActivity.class);
        Jobs.idleUntil("the request", () -> !text(shown, MONEY).isEmpty());
        assertEquals("6800.00", text(shown, MONEY));
        assertEquals("型号选错了", text(shown, activity_various_details_editText_return_back_reason));
        // A stored request is shown read-only: the money field is disabled and the cancel text is
        // visible.
        assertFalse(shown.findViewById(MONEY).isEnabled());
        assertEquals(View.VISIBLE, shown.findViewById(head_right_text).getVisibility());
        shown.findViewById(head_right_text).performClick();
        Screens.closed(shown);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        back(c);
        // After cancelling, the item is back in the apply list. The record stays counted, with
        // state 未通过.
        Jobs.idleUntil("the item back", () -> rows(records) == recorded + 1 && row(apply, "202504290002", SN) != null);
        assertEquals("未通过", text(row(records, 0), item_refund_record_order_state));
        // Tapping the goods layout of the refused record also opens the 退款 detail, showing the
        // stored money and reason.
        row(records, 0).findViewById(item_fund_apply_fragment_goods_layout).performClick();
        VariousDetailActivity refused = open(a, VariousDetailActivity.class);
        Jobs.idleUntil("the refused request", () -> !text(refused, MONEY).isEmpty());
        assertEquals("退款详情", text(refused, head_title));
        assertEquals("202504290002", text(refused, activity_various_details_textView_order_number));
        assertEquals("6800.00|型号选错了", text(refused, MONEY) + "|" + text(refused, activity_various_details_editText_return_back_reason));
    }

    /** 退货: past 15 days is refused; a shipped order's item is applied for, recorded, cancelled. */
    @Test
    public void saleReturnIsAppliedForRecordedAndCancelled() {
        ActivityController<SaleReturnActivity> c = choose(1, SaleReturnActivity.class, activity_sale_return_viewPager);
        SaleReturnActivity a = c.get();

        // Order 202502010008 is past the 15 days, so its button shows NoMuchProDialog and starts
        // nothing.
        goods(apply, "202502010008", 1).findViewById(item_after_button).performClick();
        Jobs.idleUntil("the 15 days notice", () -> ShadowDialog.getLatestDialog() instanceof NoMuchProDialog);
        assertNull(shadowOf(a).getNextStartedActivity());

        goods(apply, "202502190007", 0).findViewById(item_after_button).performClick();
        // This item's button starts the detail only after a check, so the test waits for a started
        // activity before opening it.
        Jobs.idleUntil("the check", () -> shadowOf(a).peekNextStartedActivity() != null);
        VariousDetailActivity d = open(a, VariousDetailActivity.class);
        Jobs.idleUntil("the item", () -> !text(d, PRICE).isEmpty());
        assertEquals("退货详情", text(d, head_title));
        // The detail shows x2 bought, and the submit asks for both.
        assertEquals("x2", text(d, activity_various_details_textView_buy_number));
        Screens.submit(d, "1720", "2", "支架尺寸不符");
        Screens.closed(d);

        back(c);
        // The records tab is tapped before waiting for the new record.
        a.findViewById(activity_sale_return_two_textView).performClick();
        Jobs.idleUntil("the new record", () -> rows(records) == recorded + 1);
        assertEquals("待审核", text(row(records, 0), item_refund_order_state));
        Screens.tapGoods(row(records, 0));
        VariousDetailActivity shown = open(a, VariousDetailActivity.class);
        Jobs.idleUntil("the request", () -> !text(shown, MONEY).isEmpty());
        assertEquals("1720.00", text(shown, MONEY));
        assertEquals(View.VISIBLE, shown.findViewById(head_right_text).getVisibility());
        shown.findViewById(head_right_text).performClick();
        Screens.closed(shown);

        back(c);
        // Tabbing to the first page and back comes before the wait for the cancelled record and
        // the item's return.
        a.findViewById(activity_sale_return_one_textView).performClick();
        a.findViewById(activity_sale_return_two_textView).performClick();
        Jobs.idleUntil("the cancelled record", () -> "未通过".equals(text(row(records, 0), item_refund_order_state))
                && goods(apply, "202502190007", 0) != null);
    }

    /** A follow-up with a photo for a received order's item, then shown from the records. */
    @Test
    public void followUpWithAPhotoIsRecordedAndShown() {
        ActivityController<AfterSaleActivity> c = choose(2, AfterSaleActivity.class, activity_after_sale_viewPager);
        AfterSaleActivity a = c.get();

        View item = goods(apply, "202503090005", 0);
        // For this received order the item's button reads 申请售后.
        assertEquals("申请售后", text(item, item_after_button));
        item.findViewById(item_after_button).performClick();
        ApplyAfterActivity f = open(a, ApplyAfterActivity.class);
        Spinner subjects = f.findViewById(activity_apply_service_spinner);
        Jobs.idleUntil("the subjects", () -> subjects.getAdapter().getCount() == 5);
        // Submitting with nothing filled in gives the missing-contact toast first.
        f.findViewById(activity_apply_after_cause_button).performClick();
        assertEquals("请输入联系人", ShadowToast.getTextOfLatestToast());
        GridView photos = f.findViewById(activity_apply_after_cause_gridView);
        Screens.pickPhoto(f, photos);
        // One photo makes two grid cells, as three made four in the forms test.
        assertEquals(2, photos.getAdapter().getCount());
        // Subject index 1 is stored as 逆变器报警, which the test checks at the end.
        subjects.setSelection(1);
        type(f, activity_apply_after_problem_editText, "逆变器屏幕显示故障码");
        type(f, activity_apply_after_contact_name_editText, "王建国");
        type(f, activity_apply_after_phone_editText, "13800000001");
        type(f, activity_apply_after_contact_address_editText, "南京市玄武区中山路18号");
        f.findViewById(activity_apply_after_cause_button).performClick();
        Screens.closed(f);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());

        back(c);
        Jobs.idleUntil("the new record", () -> rows(records) == recorded + 1 && goods(apply, "202503090005", 0) == null);
        // Follow-up records start as 处理中, whereas refund and return records start as 待审核.
        assertEquals("处理中", text(row(records, 0), item_refund_order_state));
        Screens.tapGoods(row(records, 0));
        ApplyAfterActivity shown = open(a, ApplyAfterActivity.class);
        Jobs.idleUntil("the request", () -> !text(shown, activity_apply_after_problem_editText).isEmpty());
        assertEquals("王建国", text(shown, activity_apply_after_contact_name_editText));
        // Opened from a record, the form is read-only.
        assertFalse(shown.findViewById(activity_apply_after_problem_editText).isEnabled());
        JsonObject held = Screens.followUp("202503090005").getAsJsonObject("detail");
        // service_pic must hold the uploaded path containing /img/upload/1_2_. On failure the
        // message shows the whole held object.
        assertTrue(held.toString(), held.get("service_pic").getAsString().contains("/img/upload/1_2_"));
        assertEquals("逆变器报警", held.get("service_subject_content").getAsString());
    }

    /** The goods at that position of the order's row in an AfterSaleAdapter list, or null. */
    private static View goods(ListView list, String orderSn, int position) {
        // Finds the order row by order number, then the goods row at position in that row's nested
        // list. It returns null when the order is absent, which tests use to see an item leave the
        // list.
        View order = row(list, orderSn, item_after_sale_number);
        return order == null ? null : row((ListView) order.findViewById(item_after_sale_list), position);
    }
}
