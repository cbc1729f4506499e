/*
 * Places orders through the order form as dealer01, once from the cart and once by a direct buy,
 * and checks that an ordinary member has no cart and is asked only for a deposit. The cart test
 * keeps one ActivityController through launch, openCart and the form, so that after submitting it
 * can reopen the cart and find the ordered row gone. The address is changed by building the
 * address picker from the form's own request and handing its result back with answer. Totals are
 * checked on the form and again on the waiting-for-payment screen that submit returns.
 */
package com.syvalin.order;

import android.content.Intent;
import android.widget.*;
import com.syvalin.*;
import com.syvalin.activity.*;
import com.syvalin.activity.myorder.*;
import com.syvalin.data.HarvestAddressManagerData;
import com.syvalin.home.ShopCarFragment;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import static com.syvalin.order.OrderUi.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Orders from dealer01's cart (the seed row of goods 3) and from product details. */
@RunWith(RobolectricTestRunner.class)
public class OrderFormJobTest {

    @Before
    public void start() {
        Jobs.useTestServer();
        Jobs.dealerSignedIn();
    }

    @Test
    public void theCartsChosenRowBecomesAnOrderToTheChosenAddress() {
        ActivityController<MainActivity> app = launch();
        MainActivity main = app.get();
        openCart(app);
        // The quantity is read from the seed row rather than fixed, and the expected totals scale
        // with it; with 2 pieces the form shows ￥1960.0, which is the float 980f * 2 turned into a
        // string.
        int quantity = Integer.parseInt(text(cartRow(main, "多晶硅光伏组件 270W"), R.id.fragment_shop_car_edit));
        // The row's radio selects it, and the form's list is then expected to hold just this one
        // goods.
        cartRow(main, "多晶硅光伏组件 270W").findViewById(R.id.fragment_shop_car_radio).performClick();
        cart(main).findViewById(R.id.fragment_shop_car_accounts).performClick();
        WriteOrderInformationActivity form = form(main);
        assertEquals("文三路100号", text(form, R.id.activity_write_order_information_textView_address));
        assertEquals("增值税发票", text(form, R.id.activity_write_order_information_edit));
        ListView goods = form.findViewById(R.id.activity_write_order_information_listView);
        Jobs.idleUntil("the goods", () -> goods.getAdapter().getCount() == 1);
        assertEquals("合计：￥" + 980f * quantity, text(form, R.id.activity_write_order_information_textView_total));

        form.findViewById(R.id.activity_write_order_information_receipt_title).performClick();
        // getNextStartedActivity consumes the receipt intent, so the address request below is the
        // next one read.
        Intent receipt = shadowOf(form).getNextStartedActivity();
        assertEquals(ReceiptInformationActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals("2", receipt.getStringExtra("inv_id"));

        form.findViewById(R.id.activity_write_order_information_layout_address).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        ActivityController<AddressSelectActivity> selecting = Robolectric.buildActivity(AddressSelectActivity.class, request).setup();
        AddressSelectActivity select = selecting.get();
        ListView addresses = select.findViewById(R.id.activity_address_select_list);
        // More than one address has to arrive, so that there is a choice besides the one the form
        // already shows.
        Jobs.idleUntil("the addresses", () -> addresses.getAdapter() != null && addresses.getAdapter().getCount() > 1);
        // Back on the screen, a row is tapped before the list asked for again arrives.
        selecting.pause().resume();
        // Address id 1 is clicked wherever it sits in the list, with its position passed as both
        // position and id.
        for (int i = 0; i < addresses.getAdapter().getCount(); i++) {
            if (((HarvestAddressManagerData) addresses.getAdapter().getItem(i)).getAddress_id().equals("1")) {
                addresses.performItemClick(null, i, i);
            }
        }
        // The picker's result, set by that click, goes back to the form, which then shows the
        // chosen address's street and province.
        answer(form, request, select);
        Jobs.idleUntil("the chosen address", () -> text(form, R.id.activity_write_order_information_textView_address).equals("中山路18号"));
        assertEquals("江苏省", text(form, R.id.activity_write_order_information_textView_province));

        NormalWaitPayActivity order = submit(form);
        assertEquals("订单状态：待付款", text(order, R.id.activity_normal_wait_pay_textView_order_state));
        assertEquals("江苏省,南京市,玄武区中山路18号", text(order, R.id.activity_normal_wait_pay_textView_people_address_value));
        assertEquals("增值税发票", text(order, R.id.activity_normal_wait_pay_textView_bill_name));
        // The order screen adds 30 to the goods sum and formats the result to two places; with 2
        // pieces that is ￥1990.00.
        assertEquals(String.format("￥%.2f", 980.0 * quantity + 30), text(order, R.id.activity_normal_wait_pay_textView_total));
        // The cart tab is already showing, so openCart cycles the activity and waits for a new
        // adapter, which no longer holds the ordered row.
        openCart(app);
        assertNull(cartRow(main, "多晶硅光伏组件 270W"));
    }

    @Test
    public void aDirectBuyOrdersTheChosenQuantity() {
        // A second address of the member's, not the default, last in the list.
        assertEquals(0, Jobs.call("Good.addaddress", "{\"member_id\":\"1\",\"true_name\":\"王建国\",\"mob_phone\":\"13800000001\","
                + "\"province_id\":1,\"city_id\":5,\"area_id\":14,\"area_info\":\"江苏省,南京市,秦淮区\",\"address\":\"夫子庙1号\",\"is_default\":\"0\"}").get("code").getAsInt());
        // Two plus clicks raise the quantity before buying goods 6; the form's 2580.0 is the goods
        // sum, and the order screen adds 20 to reach 2600.00.
        WriteOrderInformationActivity form = buy("6", 2, R.id.activity_product_buy);
        assertEquals("合计：￥2580.0", text(form, R.id.activity_write_order_information_textView_total));
        NormalWaitPayActivity order = submit(form);
        assertEquals("￥2580.00", text(order, R.id.activity_normal_wait_pay_textView_all_money));
        assertEquals("￥2600.00", text(order, R.id.activity_normal_wait_pay_textView_total));
        assertEquals("浙江省,杭州市,西湖区文三路100号", text(order, R.id.activity_normal_wait_pay_textView_people_address_value));
    }

    @Test
    public void anOrdinaryMemberHasNoCartAndPaysAnAdvanceOrdersDepositOnly() {
        // Signing in as user01 here replaces the dealer session set up in start.
        Jobs.signedIn("user01", "user123", "2", 1);
        MainActivity main = launch().get();
        ((RadioButton) main.findViewById(R.id.activity_main_radio3)).performClick();
        // The cart tab only shows a toast for this member, and the content fragment does not
        // become the cart.
        assertEquals("只有经销商才能使用购物车功能", ShadowToast.getTextOfLatestToast());
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ShopCarFragment);
        // For this member the add-to-cart button still leads to the order form; for goods 2 it
        // shows an advance of 600.0, while the order screen shows 3120.00 in all and 600.00 to
        // pay.
        WriteOrderInformationActivity form = buy("2", 1, R.id.activity_product_add_car);
        assertEquals("预付款：￥600.0", text(form, R.id.activity_write_order_information_textView_total));
        NormalWaitPayActivity order = submit(form);
        assertEquals("￥3120.00", text(order, R.id.activity_normal_wait_pay_textView_all_money));
        assertEquals("￥600.00", text(order, R.id.activity_normal_wait_pay_textView_total));
    }
}
