/*
 * Checks the classify tab and ProListActivity on a fresh MainActivity built after
 * Jobs.useTestServer(): categories leading to subcategories and their goods, the classify search
 * with its history, the sort tabs with paging, and a search that finds nothing. Goods names come
 * from Shop.goods and are compared as ordered lists against the test server's data. Clearing the
 * classify history is checked to empty JingKeYunApp's search record too, and the product list's
 * own history is checked to hold the words of both searches typed into its box.
 */
package com.syvalin.catalogue;

import android.view.View;
import android.widget.*;

import com.syvalin.JingKeYunApp;
import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.*;

/** The classify tab and the product list: categories, sorts, pages, search and history. */
@RunWith(RobolectricTestRunner.class)
public class ProductListJobTest {

    private MainActivity main;

    @Before
    public void start() {
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps radio1, then radio2, idling after each, and returns the view of whatever fragment
     * R.id.content then holds; it is called again later to come back to the tab after another
     * screen was opened.
     */
    private View classifyTab() {
        ((RadioButton) main.findViewById(R.id.activity_main_radio1)).performClick();
        Jobs.idle(50);
        ((RadioButton) main.findViewById(R.id.activity_main_radio2)).performClick();
        Jobs.idle(50);
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getView();
    }

    private static int history(ListView history) {
        // History lists carry extra header or footer views, so entries are counted on the wrapped
        // adapter; the clear control is the list's last view.
        return ((HeaderViewListAdapter) history.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void aCategoryLeadsToItsSubcategoriesAndTheirGoods() {
        // The categories sit in a PullToRefreshListView, and its inner ListView is the one that
        // holds the adapter.
        ListView first = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                classifyTab().findViewById(R.id.fragment_classify_list)).getRefreshableView();
        // The adapter is set only after loading, so it is checked for null before its four rows
        // are counted.
        Jobs.idleUntil("the categories", () -> first.getAdapter() != null && first.getCount() == 4);
        View row = first.getAdapter().getView(1, null, first);
        assertEquals("光伏组件", Shop.text(row, R.id.item_classify_fragment_title));
        assertEquals("单晶硅组件、多晶硅组件", Shop.text(row, R.id.item_classify_fragment_content));

        // Row 1 is 光伏组件, and the subcategory screen must show that name as its title.
        Shop.tap(first, 1);
        ClassifySecondlyActivity second = Shop.next(main, ClassifySecondlyActivity.class);
        assertEquals("光伏组件", Shop.text(second, R.id.head_title));
        ListView seconds = Shop.refreshable(second, R.id.activity_classify_secondly);
        Jobs.idleUntil("the subcategories", () -> seconds.getCount() == 3);
        assertEquals("多晶硅组件", Shop.text(seconds.getAdapter().getView(2, null, seconds), R.id.item_classify_secondly_name));
        Shop.tap(seconds, 1);
        ProListActivity goods = Shop.next(second, ProListActivity.class);
        Shop.waitForGoods(goods, 3);
        assertEquals(Arrays.asList("单晶硅光伏组件 400W", "单晶硅光伏组件 350W", "单晶硅光伏组件 300W"), Shop.goods(goods));
    }

    @Test
    public void theClassifySearchBoxFindsGoodsAndKeepsAHistoryThatClearingEmpties() {
        View tab = classifyTab();
        ((EditText) tab.findViewById(R.id.head_search)).setText("支架");
        tab.findViewById(R.id.head_find).performClick();
        ProListActivity found = Shop.next(main, ProListActivity.class);
        Shop.waitForGoods(found, 3);
        assertTrue(Shop.goods(found).stream().allMatch(name -> name.contains("支架")));

        // Reopening the tab and focusing the box hides the category list and shows the history,
        // which holds just the one search made above.
        EditText box = (tab = classifyTab()).findViewById(R.id.head_search);
        box.requestFocus();
        ListView history = tab.findViewById(R.id.fragment_classify_search_list);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.fragment_classify_list).getVisibility());
        assertEquals(1, history(history));
        // The box is emptied first, so it is the history tap that has to fill it with 支架 again.
        box.setText("");
        history.performItemClick(null, 1, 1);
        assertEquals("支架", box.getText().toString());

        // Tapping the last view of the history clears it, which must empty the list, the app's
        // search record and the history of a freshly reopened tab.
        history.getAdapter().getView(history.getCount() - 1, null, history).performClick();
        assertEquals(0, history(history));
        assertTrue(JingKeYunApp.getApp().getSearchRecord().isEmpty());
        assertEquals(0, history(classifyTab().findViewById(R.id.fragment_classify_search_list)));
    }

    /** The product list of every goods, as the "more" of the home tab's selected goods opens it. */
    private ProListActivity allGoods() {
        ListView home = main.findViewById(R.id.fragment_home_listView);
        // Row 1 of the home list holds the selected goods bar; its more link opens the list of all
        // goods, whose first page holds ten.
        home.getAdapter().getView(1, null, home).findViewById(R.id.item_fragment_menu_bar_more_textView).performClick();
        ProListActivity list = Shop.next(main, ProListActivity.class);
        Shop.waitForGoods(list, 10);
        return list;
    }

    /** The first goods after tapping the sort tab. */
    private String firstBy(ProListActivity list, int tab) {
        list.findViewById(tab).performClick();
        // The list holds ten goods both before and after the re-sort, so waiting for ten alone
        // would pass at once; the fixed idle first gives the reload time to run.
        Jobs.idle(300);
        Shop.waitForGoods(list, 10);
        return Shop.goods(list).get(0);
    }

    @Test
    public void theThreeTabsSortByNewestSalesAndPriceAndTheEndBringsTheNextPage() {
        ProListActivity list = allGoods();
        assertEquals(Arrays.asList("单晶硅光伏组件 400W", "瓦屋顶挂钩支架套装", "组串式并网逆变器 10kW"), Shop.goods(list).subList(0, 3));
        // Tapping the same sort tab twice flips its order: the number tab puts 270W first, then
        // 10kW; the price tab puts 10kW first, then the hanger set; the default tab brings back
        // the first order.
        assertEquals("多晶硅光伏组件 270W", firstBy(list, R.id.activity_pro_list_number));
        assertEquals("组串式并网逆变器 10kW", firstBy(list, R.id.activity_pro_list_number));
        assertEquals("组串式并网逆变器 10kW", firstBy(list, R.id.activity_pro_list_price));
        assertEquals("瓦屋顶挂钩支架套装", firstBy(list, R.id.activity_pro_list_price));
        assertEquals(Arrays.asList("瓦屋顶挂钩支架套装", "彩钢瓦屋顶支架套装", "平屋顶支架套装"), Shop.goods(list).subList(0, 3));
        assertEquals("单晶硅光伏组件 400W", firstBy(list, R.id.activity_pro_list_default));

        ListView rows = Shop.refreshable(list, R.id.activity_pro_list_listView);
        // Selecting the last row brings the next page, one more goods, 270W, making eleven; a
        // second try at the end adds none and raises no toast.
        rows.setSelection(rows.getCount() - 1);
        Shop.waitForGoods(list, 11);
        assertEquals("多晶硅光伏组件 270W", Shop.goods(list).get(10));
        rows.setSelection(rows.getCount() - 1);
        Jobs.idle(500);
        assertEquals(11, Shop.goods(list).size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchWithoutMatchShowsAnEmptyListAndTheBoxSearchesAgain() {
        ((EditText) main.findViewById(R.id.fragment_home_head_edit)).setText("风力发电机");
        main.findViewById(R.id.fragment_home_head_search).performClick();
        ProListActivity list = Shop.next(main, ProListActivity.class);
        // 风力发电机 matches nothing, so this view must become visible with no goods and no toast.
        View none = list.findViewById(R.id.activity_pro_list_no_find);
        Jobs.idleUntil("the empty result", () -> none.getVisibility() == View.VISIBLE);
        assertEquals(0, Shop.goods(list).size());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Searching again from the list's own box reloads the same screen; the extra idle lets any
        // late change appear before the order is checked.
        EditText box = list.findViewById(R.id.head_search);
        box.requestFocus();
        box.setText("逆变器");
        list.findViewById(R.id.head_find).performClick();
        Shop.waitForGoods(list, 3);
        Jobs.idle(300);
        assertEquals(Arrays.asList("组串式并网逆变器 10kW", "组串式并网逆变器 5kW", "组串式并网逆变器 3kW"), Shop.goods(list));
        assertEquals("搜索结果：3件", Shop.text(list, R.id.activity_pro_list_search_number_textView));

        box.requestFocus();
        ListView history = list.findViewById(R.id.activity_pro_list_hint_search);
        // The history holds both searches, and position 2 is the earlier words, which must redo
        // the empty search and put 风力发电机 back in the box.
        assertEquals(2, history(history));
        history.performItemClick(null, 2, 2);
        Jobs.idleUntil("the earlier words", () -> none.getVisibility() == View.VISIBLE);
        assertEquals("风力发电机", box.getText().toString());
        history.getAdapter().getView(history.getCount() - 1, null, history).performClick();
        assertEquals(0, history(history));
    }
}
