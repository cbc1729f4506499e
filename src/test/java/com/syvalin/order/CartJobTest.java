/*
 * Checks the cart tab of the dealer account against the test server using the OrderUi helpers. The
 * first test changes a quantity, checks it reaches the total and survives reopening the cart, then
 * deletes the row in edit mode. The second checks that refused quantities are not kept, and that
 * checking out sends the chosen row to WriteOrderInformationActivity.
 */
package com.syvalin.order;

import android.view.View;
import android.widget.*;
import com.syvalin.*;
import com.syvalin.activity.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import static com.syvalin.order.OrderUi.*;
import static org.junit.Assert.*;

/** dealer01's cart tab (the seed rows of goods 5 and 1). */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {

    private ActivityController<MainActivity> app;
    private MainActivity main;

    @Before
    public void start() {
        Jobs.useTestServer();
        Jobs.dealerSignedIn();
        app = launch();
        main = app.get();
    }

    private static void typeQuantity(View row, String quantity) {
        ((EditText) row.findViewById(R.id.fragment_shop_car_edit)).setText(quantity);
        // Allows 300 ms for the typed quantity to be handled before the next check.
        Jobs.idle(300);
    }

    @Test
    public void aChangedQuantityReachesTheTotalAndADeletedRowIsGone() {
        openCart(app);
        View row = cartRow(main, "组串式并网逆变器 10kW");
        assertEquals("6800.00", text(row, R.id.fragment_shop_car_money));
        // One more than the quantity currently shown.
        int quantity = Integer.parseInt(text(row, R.id.fragment_shop_car_edit)) + 1;
        typeQuantity(row, String.valueOf(quantity));
        row.findViewById(R.id.fragment_shop_car_radio).performClick();
        // The expected text follows Java float formatting, for example 6800f * 3 gives
        // "合计：￥20400.0".
        assertEquals("合计：￥" + 6800f * quantity, text(cart(main), R.id.fragment_shop_car_amount));

        openCart(app);
        row = cartRow(main, "组串式并网逆变器 10kW");
        assertEquals(String.valueOf(quantity), text(row, R.id.fragment_shop_car_edit));
        row.findViewById(R.id.fragment_shop_car_radio).performClick();
        assertEquals("合计：￥" + 6800f * quantity, text(cart(main), R.id.fragment_shop_car_amount));
        // One checked row shows a count of 1 on the checkout button.
        assertEquals("去结算(1)", text(cart(main), R.id.fragment_shop_car_accounts));

        // Edit mode turns the same button into delete, keeping the checked count.
        cart(main).findViewById(R.id.head_right_text).performClick();
        assertEquals("删除(1)", text(cart(main), R.id.fragment_shop_car_accounts));
        cart(main).findViewById(R.id.fragment_shop_car_accounts).performClick();
        Jobs.idleUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // cartRow is expected to give null once no row shows the name.
        assertNull(cartRow(main, "组串式并网逆变器 10kW"));
        openCart(app);
        assertNull(cartRow(main, "组串式并网逆变器 10kW"));
    }

    @Test
    public void refusedQuantitiesAreNotKeptAndTheChosenRowGoesToTheOrderForm() {
        openCart(app);
        View row = cartRow(main, "单晶硅光伏组件 300W");
        String quantity = text(row, R.id.fragment_shop_car_edit);
        typeQuantity(row, "0");
        assertEquals("商品数量不能修改为0", ShadowToast.getTextOfLatestToast());
        typeQuantity(row, "");
        assertEquals("商品数量不能修改为空", ShadowToast.getTextOfLatestToast());
        // No toast is asserted for 501, but reopening the cart must show the original quantity,
        // since the stock is 500.
        typeQuantity(row, "501");
        openCart(app);
        row = cartRow(main, "单晶硅光伏组件 300W");
        assertEquals("more than the stock of 500", quantity, text(row, R.id.fragment_shop_car_edit));

        CheckBox check = row.findViewById(R.id.fragment_shop_car_radio);
        check.performClick();
        // Two clicks leave the row unchecked, so the total is 0.0 and checkout cannot be clicked.
        check.performClick();
        assertEquals("合计：￥0.0", text(cart(main), R.id.fragment_shop_car_amount));
        assertFalse(cart(main).findViewById(R.id.fragment_shop_car_accounts).isClickable());
        check.performClick();
        cart(main).findViewById(R.id.fragment_shop_car_accounts).performClick();
        WriteOrderInformationActivity form = next(main, WriteOrderInformationActivity.class);
        // The row is passed as "1_" plus the quantity plus "_1280.00,", for example "1_3_1280.00,"
        // for a quantity of 3, and the post_type is "cart".
        assertEquals("1_" + quantity + "_1280.00,", form.getIntent().getStringExtra("goods_information"));
        assertEquals("cart", form.getIntent().getStringExtra("post_type"));
    }
}
