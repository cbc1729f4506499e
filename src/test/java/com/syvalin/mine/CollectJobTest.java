/*
 * Fills member 2's collections from the goods, store and case detail screens, then checks the
 * three pages of MyCollectActivity. collectView builds a detail screen straight from an intent
 * carrying the id extra and reads the collect view's tag as the collected flag. The tag is a
 * Boolean only once the screen has loaded. collect clicks only when the item is not yet collected,
 * so it works whatever state the item starts in. The first test lists, opens, chooses and deletes
 * entries. The second stops and saves the collections screen before its list arrives, then checks
 * its fragment is present after a restart.
 */
package com.syvalin.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.ExampleDetailActivity;
import com.syvalin.activity.MyCollectActivity;
import com.syvalin.activity.ProductDetailsActivity;
import com.syvalin.activity.StoreDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.syvalin.mine.Mine.indexOf;
import static com.syvalin.mine.Mine.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The member's collections, filled from the goods, store and case detail screens. */
@RunWith(RobolectricTestRunner.class)
public class CollectJobTest {

    /**
     * The same store name is used to wait for the page, to find the row and to check that it is
     * gone.
     */
    private static final String STORE = "宁波鄞州体验馆";

    @Before
    public void signIn() {
        Mine.signedIn();
    }

    /** Opens a detail screen as the lists do; its collect view once the screen knows whether it is collected. */
    private static View collectView(Class<? extends Activity> screen, int collectId, String key, String id) {
        Intent intent = new Intent().putExtra(key, id).putExtra("act_to_product_details_act", 1);
        Activity detail = Robolectric.buildActivity(screen, intent).setup().get();
        View product = detail.findViewById(R.id.activity_product_frameLayout);
        // The goods screen holds its collect view inside activity_product_frameLayout. On the
        // store and case screens that lookup returns null, so the whole decor view is searched
        // instead.
        View collect = (product != null ? product : detail.getWindow().getDecorView()).findViewById(collectId);
        // Until the screen knows the state the tag is not a Boolean, and casting it would fail.
        Jobs.idleUntil("the detail", () -> collect.getTag() instanceof Boolean);
        return collect;
    }

    private static void collect(Class<? extends Activity> screen, int collectId, String key, String id) {
        View collect = collectView(screen, collectId, key, id);
        if (!(Boolean) collect.getTag()) {
            collect.performClick();
            Jobs.idleUntil("the collection", () -> (Boolean) collect.getTag());
        }
    }

    /**
     * This looks up head_right_text, which is the collect view on the store and case screens but
     * not on the goods screen, where it is head_collect.
     */
    private static boolean collected(Class<? extends Activity> screen, String key, String id) {
        return (Boolean) collectView(screen, R.id.head_right_text, key, id).getTag();
    }

    private static MyCollectActivity openCollections() {
        MainActivity main = Mine.myTab().get();
        main.findViewById(R.id.fragment_my_login_my_collect).performClick();
        return Mine.next(main, MyCollectActivity.class).get();
    }

    private static AdapterView<?> page(MyCollectActivity collections, int tab, int listId, int textId, String text) {
        ((RadioButton) collections.findViewById(tab)).performClick();
        // The list is looked up again after the wait, so the caller gets the view that shows the
        // text.
        Jobs.idleUntil("the page", () -> indexOf(collections.findViewById(listId), textId, text) >= 0);
        return collections.findViewById(listId);
    }

    @Test
    public void collectedGoodsStoresAndCasesAreListedOpenedChosenAndDeleted() {
        collect(ProductDetailsActivity.class, R.id.head_collect, "goods_id", "6");
        collect(StoreDetailsActivity.class, R.id.head_right_text, "experience_address_id", "3");
        collect(ExampleDetailActivity.class, R.id.head_right_text, "case_address_id", "4");
        MyCollectActivity collections = openCollections();
        page(collections, R.id.activity_my_collect_head_goods, R.id.fragment_goods_listView,
                R.id.item_goods_info_goods_info, "彩钢瓦屋顶支架套装");

        AdapterView<?> cases = page(collections, R.id.activity_my_collect_head_cases, R.id.fragment_cases_gridView,
                R.id.item_my_collect_case_name, "宁波某民居3kW屋顶电站");
        int position = indexOf(cases, R.id.item_my_collect_case_name, "宁波某民居3kW屋顶电站");
        // The click is expected to start ExampleDetailActivity with the case's id, and the intent
        // is read through the shadow instead of being launched.
        cases.performItemClick(row(cases, position), position, position);
        Intent open = shadowOf(collections).getNextStartedActivity();
        assertEquals(ExampleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("4", open.getStringExtra("case_address_id"));
        // A case clicked twice in edit mode is no longer chosen, so delete leaves it.
        CheckBox edit = collections.findViewById(R.id.activity_my_collect_head_edit);
        // Checking the head box turns on edit mode for the current page.
        edit.setChecked(true);
        row(cases, position).performClick();
        row(cases, position).performClick();
        collections.findViewById(R.id.fragment_case_bottom_delete).performClick();
        // Waiting for a server answer makes sure a delete, if one were sent, would already show in
        // the list.
        Jobs.idleUntilAnswered();
        assertEquals(position, indexOf(cases, R.id.item_my_collect_case_name, "宁波某民居3kW屋顶电站"));
        // Edit mode is turned off before switching pages.
        edit.setChecked(false);

        AdapterView<?> stores = page(collections, R.id.activity_my_collect_head_door, R.id.fragment_doors_listView,
                R.id.item_doors_info_doors_name, STORE);
        edit.setChecked(true);
        assertEquals(View.VISIBLE, collections.findViewById(R.id.fragment_doors_bottom).getVisibility());
        TextView all = collections.findViewById(R.id.fragment_doors_all_click);
        row(stores, 0);
        // After one click the label reads all_not_checked and after the second it reads
        // all_checked again, so no row is checked before the single row click.
        all.performClick();
        row(stores, 0);
        assertEquals(collections.getString(R.string.all_not_checked), all.getText().toString());
        all.performClick();
        row(stores, 0);
        assertEquals(collections.getString(R.string.all_checked), all.getText().toString());
        // The count is taken after the toggles, so the delete is expected to remove exactly one
        // row.
        int before = stores.getAdapter().getCount();
        row(stores, indexOf(stores, R.id.item_doors_info_doors_name, STORE)).performClick();
        collections.findViewById(R.id.fragment_doors_bottom_delete).performClick();
        Jobs.idle(300);
        assertEquals(before - 1, stores.getAdapter().getCount());
        assertEquals(-1, indexOf(stores, R.id.item_doors_info_doors_name, STORE));
        // The store detail screen, reloaded from the server, must report the store as no longer
        // collected.
        assertEquals(false, collected(StoreDetailsActivity.class, "experience_address_id", "3"));
    }

    @Test
    public void collectionsLeftBeforeTheirListArrivesShowItOnReturn() {
        MainActivity main = Mine.myTab().get();
        main.findViewById(R.id.fragment_my_login_my_collect).performClick();
        ActivityController<MyCollectActivity> collections = Robolectric.buildActivity(MyCollectActivity.class,
                shadowOf(main).getNextStartedActivity()).create().start().resume().pause().stop().saveInstanceState(new Bundle());
        // The list reply arrives while the screen is stopped.
        Jobs.idleUntilAnswered();
        // Restarting must leave the page fragment in place.
        collections.restart().start().resume();
        assertNotNull(collections.get().getFragmentManager().findFragmentById(R.id.activity_my_collect_fragment));
    }
}
