/*
 * Robolectric tests of after-sale request forms opened straight from intents, with a dealer signed
 * in on the test server. open asserts that each activity is registered, adds extras from name and
 * value pairs, and builds the screen. toast waits until a given text is the latest toast. Each
 * test walks a form through its local checks and the server's refusals, submits through Screens
 * helpers, and reads what the server holds with Screens.followUp. CANCEL names the header's
 * right-hand text, which these screens use to cancel a request.
 */
package com.syvalin.aftersale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.syvalin.Jobs;
import com.syvalin.R;
import com.syvalin.activity.ApplyRefundActivity;
import com.syvalin.activity.ApplyServiceActivity;
import com.syvalin.activity.FillInReturnGoodApplyActivity;
import com.syvalin.activity.RefundDetailsActivity;
import com.syvalin.activity.ReturnDetailsActivity;
import com.syvalin.activity.SaleDetailActivity;
import com.syvalin.activity.VariousDetailActivity;
import com.syvalin.activity.WriteReturnBackApplicationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.syvalin.aftersale.Screens.text;
import static com.syvalin.aftersale.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.syvalin.R.id.*;

/**
 * The request forms' checks and the server's refusals; VariousDetailActivity's 售后 case
 * and ApplyServiceActivity, which nothing in the app opens, and the other forms, from their
 * registered intents.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleFormsTest {

    /**
     * Alias for the header's right-hand text view, which the tests click to cancel a request.
     */
    private static final int CANCEL = head_right_text;

    @Before
    public void start() {
        Jobs.useTestServer();
        // A dealer is signed in for every test, after the server choice.
        Jobs.dealerSignedIn();
    }

    /** The registered screen, started with extras given as name, value pairs (String or int). */
    private static <T extends Activity> T open(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // resolveActivity returns null for an activity that is not registered, so the test fails
        // here before building a screen nothing could start.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        // Extras come as name, value pairs, so an odd count throws ArrayIndexOutOfBoundsException.
        // For example, ("situation_back", 2, "order_id", "7") puts int 2 and String "7".
        for (int i = 0; i < extras.length; i += 2) {
            // An Integer is unboxed so it is stored as an int extra. Any other value is cast to
            // String, and a value of another type throws ClassCastException.
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void toast(String text) {
        // Waits until the text is the latest toast, for toasts that come after a server reply. The
        // text also serves as the wait's label.
        Jobs.idleUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 退货 form as SaleReturnActivity and its records open it: its checks, the server's refusals. */
    @Test
    public void returnFormRefusesBadInputAndARepeatedRequest() {
        // Order 1 with goods 1 cannot be loaded by the detail screen, so opening it ends in the
        // fetch-failure toast.
        open(VariousDetailActivity.class, "situation_back", 2, "order_id", "1", "good_id", "1");
        toast("获取订单信息失败");

        // Two screens for the same order item are opened before either submits, so the second
        // submits after the first request already exists.
        VariousDetailActivity d = open(VariousDetailActivity.class, "situation_back", 2, "order_id", "7", "good_id", "6");
        VariousDetailActivity again = open(VariousDetailActivity.class, "situation_back", 2, "order_id", "7", "good_id", "6");
        int count = activity_various_details_textView_buy_number;
        // Waits for the bought-quantity text on both screens, since the quantity check compares
        // against it.
        Jobs.idleUntil("both loaded", () -> !text(d, count).isEmpty() && !text(again, count).isEmpty());
        // Each row holds money, quantity, reason and the expected toast. The checks run in this
        // order, so each row fixes one more field. Quantity 3 is refused against 2 bought, and
        // 1720.01 is refused where 1720 is accepted just after.
        String[][] steps = {{"", "", "", "退货金额不能为空"}, {"100", "", "", "退货数量不能为空"},
                {"100", "3", "", "退货数量不能大于购买数量"}, {"100", "2", "", "退货原因不能为空"},
                {"1720.01", "2", "尺寸不符", "退货金额不能大于购买金额"}};
        for (String[] s : steps) {
            Screens.submit(d, s[0], s[1], s[2]);
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        Screens.submit(d, "1720", "2", "尺寸不符");
        Screens.closed(d);
        // The second screen's request for the same item, though smaller, gets the failure toast
        // and stays open.
        Screens.submit(again, "860", "1", "尺寸不符");
        toast("申请失败");
        assertFalse(again.isFinishing());

        // With is_edit 0 and is_apply 1, CANCEL works on this screen and closes it.
        VariousDetailActivity cancel = open(VariousDetailActivity.class, "situation_back", 2, "order_id", "7",
                "good_id", "6", "is_edit", 0, "is_apply", 1);
        cancel.findViewById(CANCEL).performClick();
        Screens.closed(cancel);
    }

    /** 售后 case of VariousDetailActivity: submitted, then cancelled by its service_id. */
    @Test
    public void followUpDetailIsSubmittedAndCancelled() {
        // situation_back 1 selects the 售后 case, titled 售后详情, where 2 gave the 退货 form. order_sn is
        // shown as the order number.
        VariousDetailActivity d = open(VariousDetailActivity.class, "situation_back", 1, "order_id", "8",
                "order_sn", "202502010008", "good_id", "6", "is_edit", 1);
        assertEquals("售后详情", text(d, head_title));
        assertEquals("202502010008", text(d, activity_various_details_textView_order_number));
        Screens.submit(d, "100", "1", "支架锈蚀");
        Screens.closed(d);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        // followUp reads the server's record for the order number. A new record is pending and has
        // the reason as its service_content.
        JsonObject held = Screens.followUp("202502010008");
        assertEquals("pending", held.get("state").getAsString());
        assertEquals("支架锈蚀", held.getAsJsonObject("detail").get("service_content").getAsString());

        // Reopened with that record's service_id in view mode; cancelling sets the record's
        // service_state to 99.
        VariousDetailActivity shown = open(VariousDetailActivity.class, "situation_back", 1, "order_id", "8",
                "good_id", "6", "service_id", held.get("service_id").getAsString(), "is_edit", 0, "is_apply", 1);
        assertEquals(View.VISIBLE, shown.findViewById(CANCEL).getVisibility());
        shown.findViewById(CANCEL).performClick();
        Screens.closed(shown);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(99, Screens.followUp("202502010008").get("service_state").getAsInt());
    }

    /** ApplyServiceActivity: fields and phone checked, three photos at most, one request per item. */
    @Test
    public void serviceFormChecksFieldsTakesThreePhotosAndSubmitsOnce() {
        ApplyServiceActivity a = open(ApplyServiceActivity.class, "order_id", "4", "goods_id", "1");
        Spinner subjects = a.findViewById(activity_apply_service_spinner);
        // The subject spinner fills from a request, and the form is used only once its five
        // entries have arrived.
        Jobs.idleUntil("the subjects", () -> subjects.getAdapter().getCount() == 5);
        type(a, activity_apply_service_content, "组件表面有裂纹");
        type(a, activity_apply_service_name, "王建国");
        type(a, activity_apply_service_phone, "13800000001");
        // Without an address the form gives the incomplete-information toast, before any phone
        // check.
        a.findViewById(activity_apply_service_button).performClick();
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        type(a, activity_apply_service_address, "南京市玄武区中山路18号");
        // With the address filled in, a seven-digit phone now reaches the phone format check.
        type(a, activity_apply_service_phone, "1380000");
        a.findViewById(activity_apply_service_button).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        GridView photos = a.findViewById(activity_apply_service_gridLayout);
        // Three picks fill the grid to four cells. Clicking the last one, index 3, opens no
        // further dialog.
        for (int i = 0; i < 3; i++) {
            Screens.pickPhoto(a, photos);
        }
        assertEquals(4, photos.getAdapter().getCount());
        // Counts shown dialogs before tapping the last cell. An unchanged count means no further
        // photo is offered.
        int dialogs = ShadowDialog.getShownDialogs().size();
        photos.getAdapter().getView(3, null, photos).findViewById(item_picture_grid_image).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // A valid phone lets the submit through. A second submit for the same item gets the
        // repeat-request toast.
        type(a, activity_apply_service_phone, "13800000001");
        a.findViewById(activity_apply_service_button).performClick();
        toast("售后申请已提交");
        a.findViewById(activity_apply_service_button).performClick();
        toast("该商品已有申请在处理中，请勿重复申请");
        // The record for order number 202503230004 is the one this order_id 4 request made. Its
        // service_pic holds the three file names joined by commas.
        JsonObject held = Screens.followUp("202503230004").getAsJsonObject("detail");
        assertEquals("组件表面有裂纹", held.get("service_content").getAsString());
        assertEquals("the three photos' file names", 3, held.get("service_pic").getAsString().split(",").length);
    }

    /** The forms nothing opens, from their registered intents, doing what their code sets out. */
    @Test
    public void otherFormsWorkFromTheirRegisteredIntents() {
        // Opened without extras, so these forms have no order item. Once their local checks pass,
        // their submits end in the item-not-found toast.
        FillInReturnGoodApplyActivity fill = open(FillInReturnGoodApplyActivity.class);
        int submit = activity_return_good_apply_submit;
        // Each press shows the next missing field: the reason first, then the return method.
        fill.findViewById(submit).performClick();
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        fill.findViewById(activity_return_good_apply_choose_reason).performClick();
        // Picks the second reason in the list before the description is typed.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        type(fill, activity_return_good_apply_problem_description, "尺寸不符");
        fill.findViewById(submit).performClick();
        assertEquals("填写返回方式", ShadowToast.getTextOfLatestToast());
        ((RadioButton) fill.findViewById(activity_return_good_apply_topRadioButton)).setChecked(true);
        fill.findViewById(submit).performClick();
        toast("订单商品不存在");
        // head_next finishes this form.
        fill.findViewById(head_next).performClick();
        assertTrue(fill.isFinishing());

        ApplyRefundActivity refund = open(ApplyRefundActivity.class);
        refund.findViewById(activity_apply_refund_text_view).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        // Clears toasts, because this screen's expected toast has the same text as the previous
        // form's, and the wait could otherwise end on that earlier toast.
        ShadowToast.reset();
        refund.findViewById(activity_apply_refund_button).performClick();
        toast("订单商品不存在");

        ReturnDetailsActivity returned = open(ReturnDetailsActivity.class);
        returned.findViewById(CANCEL).performClick();
        // Without extras there is no request to cancel.
        toast("没有可取消的申请");
        returned.findViewById(activity_return_details_order_confirm).performClick();
        assertTrue(returned.isFinishing());

        open(RefundDetailsActivity.class).findViewById(activity_refund_details_button_confirm).performClick();
        // The refund-details confirm shows the 跳转 toast.
        assertEquals("跳转", ShadowToast.getTextOfLatestToast());

        SaleDetailActivity sale = open(SaleDetailActivity.class);
        GridView photos = sale.findViewById(activity_sale_detail_gridView);
        photos.performItemClick(null, 0, 0);
        // After the first cell is clicked, the photo grid holds two cells.
        assertEquals(2, photos.getAdapter().getCount());
        sale.findViewById(CANCEL).performClick();
        assertEquals("取消申请成功", ShadowToast.getTextOfLatestToast());
        sale.findViewById(activity_sale_detail_button).performClick();
        assertTrue(sale.isFinishing());

        // This last form is only checked to open with its title.
        assertEquals("申请退货", text(open(WriteReturnBackApplicationActivity.class), head_title));
    }
}
