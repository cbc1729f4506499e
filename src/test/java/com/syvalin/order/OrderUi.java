package com.syvalin.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import com.syvalin.*;
import com.syvalin.activity.*;
import com.syvalin.activity.myorder.*;
import com.syvalin.home.ShopCarFragment;
import com.syvalin.http.bean.OrderListInfoBean;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Screen steps the order tests share. */
final class OrderUi {

    private OrderUi() {
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The screen the activity started last, which must be of that class, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the result of a screen the activity started for a result back to it. */
    static void answer(Activity from, Intent request, Activity answered) {
        shadowOf(from).receiveResult(request, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
    }

    /** The app's start, once the home tab it opens on has its data (leaving it before breaks that tab). */
    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        Jobs.idle(500);
        return app;
    }

    /** The my tab's order entry of that id, opened. */
    static AllOrderActivity orders(int entry) {
        MainActivity main = launch().get();
        ((RadioButton) main.findViewById(R.id.activity_main_radio4)).performClick();
        Jobs.idle(100);
        main.findViewById(entry).performClick();
        AllOrderActivity all = next(main, AllOrderActivity.class);
        Jobs.idleUntil("the order list", () -> list(all).getAdapter().getCount() > 0);
        Jobs.idleUntilAnswered();
        return all;
    }

    static ListView list(AllOrderActivity all) {
        return all.findViewById(R.id.activity_all_order_listView);
    }

    /** The list row of that order, or null. */
    static View row(AllOrderActivity all, String orderId) {
        ListAdapter a = list(all).getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (((OrderListInfoBean) a.getItem(i)).getOrder_id().equals(orderId)) {
                return a.getView(i, null, list(all));
            }
        }
        return null;
    }

    /** Opens the cart tab, or when it is open, leaves the app and comes back; waits for the cart's rows. */
    static void openCart(ActivityController<MainActivity> app) {
        MainActivity main = app.get();
        Object before = null;
        if (main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ShopCarFragment) {
            before = ((ListView) cart(main).findViewById(R.id.fragment_shop_car_list)).getAdapter();
            app.pause().stop().restart().start().resume();
        } else {
            ((RadioButton) main.findViewById(R.id.activity_main_radio3)).performClick();
            Jobs.idle(50);
        }
        Object old = before;
        Jobs.idleUntil("the cart", () -> {
            Object now = ((ListView) cart(main).findViewById(R.id.fragment_shop_car_list)).getAdapter();
            return now != null && now != old;
        });
    }

    static View cart(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
    }

    /** The cart row of that goods, or null. */
    static View cartRow(MainActivity main, String goodsName) {
        ListView list = cart(main).findViewById(R.id.fragment_shop_car_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text(row, R.id.item_shop_fragment_content).equals(goodsName)) {
                return row;
            }
        }
        return null;
    }

    /** Product details of the goods, the quantity raised by plus clicks, the button pressed. */
    static WriteOrderInformationActivity buy(String goodsId, int plus, int button) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("act_to_product_details_act", 1);
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        Jobs.idleUntil("the goods", () -> text(details, R.id.item_product_head_price).length() > 4);
        for (int i = 0; i < plus; i++) {
            ((ViewGroup) details.findViewById(R.id.item_product_head_digitalView)).getChildAt(2).performClick();
        }
        details.findViewById(button).performClick();
        return form(details);
    }

    /** The order form the activity started, once its address and invoice are in. */
    static WriteOrderInformationActivity form(Activity from) {
        WriteOrderInformationActivity form = next(from, WriteOrderInformationActivity.class);
        Jobs.idleUntil("the address", () -> !text(form, R.id.activity_write_order_information_textView_address).isEmpty()
                && !text(form, R.id.activity_write_order_information_edit).isEmpty());
        return form;
    }

    /** Submits the form; the new order's waiting-for-payment screen. */
    static NormalWaitPayActivity submit(WriteOrderInformationActivity form) {
        form.findViewById(R.id.activity_write_order_information_textView_submit_order).performClick();
        Jobs.idleUntil("the order", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        NormalWaitPayActivity order = next(form, NormalWaitPayActivity.class);
        Jobs.idleUntil("the order's detail", () -> !text(order, R.id.activity_normal_wait_pay_textView_total).isEmpty());
        return order;
    }

    /** A new order of one piece of the goods, bought directly. */
    static NormalWaitPayActivity directOrder(String goodsId) {
        return submit(buy(goodsId, 0, R.id.activity_product_buy));
    }
}
