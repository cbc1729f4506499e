package com.syvalin.aftersale;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.syvalin.JingKeYunApp;
import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.ImageReceiveActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.syvalin.R.id.*;

/** What the after-sale tests share: the way in from the my tab, list rows, forms, the picker. */
final class Screens {

    /** dealer01 signed in, the app started (its first picture sets up the image loader), the my tab shown. */
    static MainActivity myTab() {
        Jobs.dealerSignedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Jobs.idleUntil("the home tab's pictures", () -> ImageLoader.getInstance().isInited());
        ((RadioButton) main.findViewById(activity_main_radio4)).performClick();
        Jobs.idleUntil("the member's data", () -> "13800000001".equals(JingKeYunApp.getApp().getCellPhoneNum()));
        return main;
    }

    /** Taps 客户服务 on the my tab, then the dialog's choice at that position. */
    static <T extends Activity> ActivityController<T> serviceChoice(MainActivity main, int position, Class<T> screen) {
        main.findViewById(fragment_my_custom_service).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(dialog_select_listView);
        choices.performItemClick(null, position, position);
        return Robolectric.buildActivity(screen, next(main, screen)).setup();
    }

    private static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the activity started last, from the intent it built. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    static void closed(Activity a) {
        Jobs.idleUntil("the screen to close", a::isFinishing);
    }

    /** Back on the screen after the one it opened closed. */
    static void back(ActivityController<?> controller) {
        controller.pause().resume();
    }

    static ListView page(Activity a, int pagerId, int page) {
        ViewPager pager = a.findViewById(pagerId);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return fragment.getView().findViewById(fragment_apply_fragment_listView);
    }

    static int rows(ListView list) {
        return list.getAdapter().getCount();
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The row whose numberId view ends with orderSn, or null. */
    static View row(ListView list, String orderSn, int numberId) {
        for (int i = 0; i < rows(list); i++) {
            if (text(row(list, i), numberId).endsWith(orderSn)) {
                return row(list, i);
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Fills 退货金额, 退货数量 and 退货原因 of VariousDetailActivity and taps 确认. */
    static void submit(Activity d, String money, String number, String reason) {
        type(d, activity_various_details_editText_return_back_money, money);
        type(d, activity_various_details_editText_return_back_goods_number, number);
        type(d, activity_various_details_editText_return_back_reason, reason);
        d.findViewById(activity_various_details_button_confirm).performClick();
    }

    /** Taps the first goods of a RefundAdapter row. */
    static void tapGoods(View record) {
        ListView goods = record.findViewById(item_refund_order_show);
        goods.performItemClick(row(goods, 0), 0, 0);
    }

    static int colour(Activity a, int id) {
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    /** Taps the camera tile (the grid's last), 从相册选择, and hands back what the picker returns. */
    static void pickPhoto(ImageReceiveActivity a, GridView grid) {
        row(grid, grid.getAdapter().getCount() - 1).findViewById(item_picture_grid_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(dialog_select_pictures_from_album_selection_button).performClick();
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, request.intent).setup().get();
        shadowOf(a).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static View row(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    /** dealer01's newest 售后 request for the order, its Service.followUpDetail under "detail". */
    static JsonObject followUp(String orderSn) {
        for (JsonElement e : Jobs.call("Service.followUpHistory", "{\"member_phone\":\"13800000001\"}").getAsJsonArray("list")) {
            JsonObject r = e.getAsJsonObject();
            if (orderSn.equals(r.get("order_sn").getAsString())) {
                r.add("detail", Jobs.call("Service.followUpDetail", "{\"service_id\":\"" + r.get("service_id") + "\"}").get("info"));
                return r;
            }
        }
        return null;
    }
}
