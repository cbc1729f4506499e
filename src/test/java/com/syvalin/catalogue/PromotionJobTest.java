/*
 * Drives the shop's promotion screens end to end under Robolectric. Each flow starts from a tap on
 * a home header entry of a freshly built main activity, then follows the intents the app starts
 * through Shop.next. Before asserting, each test waits with Jobs.idleUntil for the test server's
 * answers to reach the adapters or text views, because the screens fill in after setup. The
 * group-buy test covers sorting, the detail countdown, the order intent and filtering by type. The
 * promotion test covers grid cells that lead to a web page or a theme list, and the last two check
 * the shop home floors and the special session grid.
 */
package com.syvalin.catalogue;

import android.content.Intent;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.*;
import com.syvalin.data.GroupBuyData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Group buy, promotions and the shop home page, each from its home header entry. */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobTest {

    /**
     * Rebuilt before every test, so each flow starts from a fresh home screen.
     */
    private MainActivity main;

    @Before
    public void start() {
        // Called before any activity is built, so every screen created afterwards sees the test
        // server setting.
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Name of the group buy at adapter position i; the cast assumes the adapter holds GroupBuyData
     * items.
     */
    private static String groupBuy(ListView list, int i) {
        return ((GroupBuyData) list.getAdapter().getItem(i)).getName();
    }

    @Test
    public void groupBuysSortAndOpenTheirDetailsWithACountdown() {
        main.findViewById(R.id.fragment_home_head_time_more_textView).performClick();
        GroupBuyActivity groupBuy = Shop.next(main, GroupBuyActivity.class);
        ListView list = groupBuy.findViewById(R.id.activity_group_buy_listView);
        Jobs.idleUntil("the group buys", () -> list.getAdapter().getCount() == 3);
        // Both names are joined with a bar, so one assertion pins the default order at both ends
        // of the three-item list.
        assertEquals("组串式并网逆变器 5kW|单晶硅光伏组件 300W", groupBuy(list, 0) + "|" + groupBuy(list, 2));
        // Lets any pending answer land before the sort is tapped, so the first load does not stand
        // in for the sorted list checked below.
        Jobs.idleUntilAnswered();
        groupBuy.findViewById(R.id.activity_group_buy_number).performClick();
        // Sorting keeps all three group buys and moves 多晶硅光伏组件 270W to the top, which is how the
        // wait knows the new order has arrived.
        Jobs.idleUntil("the sales order", () -> list.getAdapter().getCount() == 3
                && groupBuy(list, 0).equals("多晶硅光伏组件 270W"));

        // Position 0 is now the sorted top row, so the detail should show that same product.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ProductDetailsActivity details = Shop.next(groupBuy, ProductDetailsActivity.class);
        Jobs.idleUntil("the group buy", () -> !Shop.text(details, R.id.item_product_head_name).isEmpty());
        assertEquals("多晶硅光伏组件 270W", Shop.text(details, R.id.item_product_head_name));
        // The shown price carries the currency sign and two decimals, while the order intent below
        // carries the bare 890.00.
        assertEquals("￥890.00", Shop.text(details, R.id.item_product_head_price));
        assertEquals("已售58件", Shop.text(details, R.id.item_product_head_number));
        // Only the form is checked, so any comment count passes.
        assertTrue("the number of comments", Shop.text(details, R.id.item_product_head_asses_number).matches("\\d+条评价"));
        // The digits are left open because the remaining time changes while the test runs.
        Jobs.idleUntil("the countdown", () -> Shop.text(details, R.id.activity_product_group_time).matches("我要团 \\d+天\\d+:\\d+:\\d+"));

        details.findViewById(R.id.activity_product_group_time).performClick();
        // Only the intent is checked; the order screen itself is never built.
        Intent order = Shop.started(details, WriteOrderInformationActivity.class);
        assertEquals("2", order.getStringExtra("groupbuy_id"));
        assertEquals("890.00", order.getStringExtra("price"));

        ((Spinner) groupBuy.findViewById(R.id.activity_group_buy_all)).setSelection(2);
        // The group buy screen is still live, so choosing spinner position 2 reloads its list, and
        // only one group buy belongs to that type.
        Jobs.idleUntil("分类2's group buys", () -> list.getAdapter().getCount() == 1
                && groupBuy(list, 0).equals("组串式并网逆变器 5kW"));
    }

    @Test
    public void promotionsLeadToTheThemePageOrTheirWebPageAndTheAdvancePurchasePageLoads() {
        // This header entry opens the promotions grid.
        main.findViewById(R.id.fragment_home_head_view_services).performClick();
        FavourableExerciseActivity promotions = Shop.next(main, FavourableExerciseActivity.class);
        GridView grid = promotions.findViewById(R.id.activity_favourable_exercise_gridView);
        // The grid gets its adapter only after the promotions load, so a non-null adapter marks
        // the answer.
        Jobs.idleUntil("the promotions", () -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());

        // The second promotion links to a web page rather than to a theme.
        View web = grid.getAdapter().getView(1, null, grid);
        assertEquals("逆变器限时优惠", Shop.text(web, R.id.item_favourable_exercise_text));
        web.findViewById(R.id.item_favourable_exercise_image).performClick();
        WebView view = Shop.next(promotions, ShopHomePagePictureActivity.class).findViewById(R.id.activity_shop_home_page_picture_webView);
        // IMAGES replaces the server URL's /api/ tail with /img/, so the page loaded is the detail
        // image served beside the API.
        assertEquals(Shop.IMAGES + "promotion2_detail.png", shadowOf(view).getLastLoadedUrl());

        grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_favourable_exercise_image).performClick();
        TheThemeActivity theme = Shop.next(promotions, TheThemeActivity.class);
        ListView rows = theme.findViewById(R.id.activity_theme_listView);
        // getCount includes the header that holds the banner pager, so position 1 below is the
        // first goods row.
        Jobs.idleUntil("the theme goods", () -> rows.getCount() == 4);
        View first = rows.getAdapter().getView(1, null, rows);
        assertEquals("组串式并网逆变器 10kW", Shop.text(first, R.id.item_the_theme_left_textView));
        first.findViewById(R.id.item_the_theme_left).performClick();
        ProductDetailsActivity goods = Shop.next(theme, ProductDetailsActivity.class);
        // The detail has loaded once its points line reads 返300积分.
        Jobs.idleUntil("the goods", () -> Shop.text(goods, R.id.item_product_head_mark_count).equals("返300积分"));

        ViewGroup banners = rows.findViewById(R.id.activity_theme_head_viewPager);
        Jobs.idleUntil("the banners", () -> banners.getChildCount() > 0);
        // The banner's intent is read through main's shadow; the test relies on Robolectric
        // recording started activities for the whole application.
        banners.getChildAt(0).performClick();
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("goods_id"));

        // Back on the still-live home screen, another header entry opens the advance purchase
        // page.
        main.findViewById(R.id.fragment_home_head_view_down).performClick();
        WebView advance = Shop.next(main, AdvancePurchaseActivity.class).findViewById(R.id.activity_advance_purchase_webView);
        // The URL is set asynchronously, so the test waits for it before comparing.
        Jobs.idleUntil("the advance purchase page", () -> shadowOf(advance).getLastLoadedUrl() != null);
        assertEquals(Shop.IMAGES + "advance_purchase.png", shadowOf(advance).getLastLoadedUrl());
    }

    @Test
    public void theShopHomePageShowsItsFloorsAndOpensTheirGoods() {
        main.findViewById(R.id.fragment_home_head_view_store).performClick();
        ShopHomePageActivity shop = Shop.next(main, ShopHomePageActivity.class);
        ListView floors = shop.findViewById(R.id.activity_shop_home_page_listView);
        // Four floors must be in the adapter; the null check covers the time before the adapter is
        // set.
        Jobs.idleUntil("the floors", () -> floors.getAdapter() != null && floors.getAdapter().getCount() == 4);
        ViewGroup dots = shop.findViewById(R.id.activity_shop_home_page_dot);
        // There is one dot per banner, so two dots mean two banners have loaded.
        Jobs.idleUntil("the banners", () -> dots.getChildCount() == 2);

        // Position 3 is the last floor, the new arrivals.
        View newest = floors.getAdapter().getView(3, null, floors);
        assertEquals("新品推荐", Shop.text(newest, R.id.item_shop_home_page_list_text));
        newest.findViewById(R.id.item_shop_home_page_list_image_right_up).performClick();
        ProductDetailsActivity goods = Shop.next(shop, ProductDetailsActivity.class);
        Jobs.idleUntil("the goods", () -> Shop.text(goods, R.id.item_product_head_name).equals("组串式并网逆变器 10kW"));
        // Only the tail is pinned, which leaves the currency prefix to the screen.
        assertTrue(Shop.text(goods, R.id.item_product_head_price).endsWith("6800.00"));
    }

    /** Nothing in the app opens the special session page: it is started from its registered intent. */
    @Test
    public void theSpecialSessionPageListsItsGoods() {
        SpecialSessionActivity page = Robolectric.buildActivity(SpecialSessionActivity.class).setup().get();
        GridView grid = page.findViewById(R.id.activity_special_session_gridView);
        // This is checked without any wait, because the grid is filled during setup and not by a
        // server answer.
        assertEquals(10, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(0, null, grid);
        assertEquals("双立人锅具组合", ((TextView) cell.findViewById(R.id.item_special_session_name)).getText().toString());
        // The check only asks that the points line mentions 500, not its full wording.
        assertTrue(((TextView) cell.findViewById(R.id.item_special_session_integral)).getText().toString().contains("500"));
    }
}
