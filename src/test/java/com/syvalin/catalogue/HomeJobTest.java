/*
 * Drives the home tab of a fresh MainActivity, checking that each header entry, the search box,
 * and the list's banner, group-buy, case, store and article rows lead to the expected screen with
 * the expected extras. Every test first calls Jobs.useTestServer() and only then builds the
 * activity. Shop.next and Shop.started are handed the expected screen class for each check.
 * Entries that need a member are first tapped as a guest, where they must start nothing but the
 * sign-in prompt, and then tapped again after dealer01 signs in.
 */
package com.syvalin.catalogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.*;
import com.syvalin.data.HomeFragmentData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's header entries, search box, banners, group buys, cases, stores and articles. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /**
     * Built anew before each test; every check reads views and started intents from this one
     * activity.
     */
    private MainActivity main;

    @Before
    public void start() {
        // Runs before the activity is built, so whatever the activity does while it is created
        // comes after this call.
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void opens(int entry, Class<? extends Activity> screen) {
        // Taps the view with that id on the home tab and hands the expected screen class to
        // Shop.next, which this test relies on to check that this screen was the one started.
        main.findViewById(entry).performClick();
        Shop.next(main, screen);
    }

    @Test
    public void everyHeaderEntryOpensItsScreenAndAGuestIsAskedToSignIn() {
        // No one is signed in yet, so these thirteen entries are the ones expected to open
        // directly for a guest; the shark and book entries below are not.
        opens(R.id.fragment_home_head_code, CaptureQRCodeActivity.class);
        opens(R.id.fragment_home_head_view_down, AdvancePurchaseActivity.class);
        opens(R.id.fragment_home_head_view_services, FavourableExerciseActivity.class);
        opens(R.id.fragment_home_head_view_shop, ScoreMallActivity.class);
        opens(R.id.fragment_home_head_view_advantage, AdvantageListActivity.class);
        opens(R.id.fragment_home_head_view_league, FranchiseActivity.class);
        opens(R.id.fragment_home_head_view_calculator, InverstmentCalculatorActivity.class);
        opens(R.id.fragment_home_head_view_experience, DealerStoreActivity.class);
        opens(R.id.fragment_home_head_view_advisory, InformationListActivity.class);
        opens(R.id.fragment_home_head_view_survey, ReservationSurveyActivity.class);
        opens(R.id.fragment_home_head_view_case, CaseListActivity.class);
        opens(R.id.fragment_home_head_view_store, ShopHomePageActivity.class);
        opens(R.id.fragment_home_head_time_more_textView, GroupBuyActivity.class);

        // For a guest, each of these two entries starts nothing itself and shows the sign-in alert
        // instead; the alert's positive button is what leads to SignInActivity.
        for (int entry : new int[]{R.id.fragment_home_head_view_shark, R.id.fragment_home_head_book}) {
            main.findViewById(entry).performClick();
            // Null here proves the tap queued no activity, so the only start checked below comes
            // from the dialog button.
            assertNull(shadowOf(main).getNextStartedActivity());
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("您还未登录，请先登录才能继续操作", shadowOf(prompt).getMessage().toString());
            prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the work queued by the button run before the started screen is looked for.
            Jobs.idle(20);
            Shop.started(main, SignInActivity.class);
        }
        // After dealer01 signs in, the same shark entry opens SharkOffActivity with no prompt,
        // which shows the prompt above came from the guest state.
        Jobs.dealerSignedIn();
        opens(R.id.fragment_home_head_view_shark, SharkOffActivity.class);
    }

    @Test
    public void theSearchBoxOpensTheGoodsOfTheWordsAndKeepsThem() {
        ((EditText) main.findViewById(R.id.fragment_home_head_edit)).setText("并网逆变器");
        // The typed words go to ProListActivity, which must list exactly these three inverters in
        // this order and report 3 results.
        main.findViewById(R.id.fragment_home_head_search).performClick();
        ProListActivity list = Shop.next(main, ProListActivity.class);
        Shop.waitForGoods(list, 3);
        assertEquals(Arrays.asList("组串式并网逆变器 10kW", "组串式并网逆变器 5kW", "组串式并网逆变器 3kW"), Shop.goods(list));
        assertEquals("搜索结果：3件", Shop.text(list, R.id.activity_pro_list_search_number_textView));

        // Focusing the list screen's own search box is what makes its history visible; row 1 of
        // that history holds the words searched just before.
        list.findViewById(R.id.head_search).requestFocus();
        ListView history = list.findViewById(R.id.activity_pro_list_hint_search);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("并网逆变器", Shop.text(history.getAdapter().getView(1, null, history), R.id.item_search_list_text));
    }

    @Test
    public void bannersGroupBuysCasesStoresAndArticlesOpenTheirDetails() {
        ListView list = main.findViewById(R.id.fragment_home_listView);
        // The home ListView wraps its adapter with header views, so the row positions 3 and 5
        // below count on the wrapped adapter, not on the ListView.
        Adapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Waits until all twelve rows are there, row 3 carries three pictures and row 5 carries
        // two, because the case and store taps below use views of exactly those rows.
        Jobs.idleUntil("the home rows", () -> rows.getCount() == 12
                && ((HomeFragmentData) rows.getItem(3)).getImageList().size() == 3
                && ((HomeFragmentData) rows.getItem(5)).getImageList().size() == 2);
        ViewGroup banners = main.findViewById(R.id.fragment_home_head_view_top_viewPager);
        ViewGroup groupBuys = main.findViewById(R.id.fragment_home_head_ABulk_viewPager);
        // The two pagers get children only once their pictures arrive; tapping child 0 before that
        // would find nothing.
        Jobs.idleUntil("the pictures", () -> banners.getChildCount() > 0 && groupBuys.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        // The first banner leads to goods 1 under goods_id, while the first group buy leads to
        // goods 2 under a different extra, group_goods_id.
        assertEquals("1", Shop.started(main, ProductDetailsActivity.class).getStringExtra("goods_id"));
        groupBuys.getChildAt(0).performClick();
        assertEquals("2", Shop.started(main, ProductDetailsActivity.class).getStringExtra("group_goods_id"));
        assertTrue(Shop.text(main, R.id.fragment_home_head_time_text).contains("天"));

        // The row views are built straight from the wrapped adapter and their inner left-top case
        // view and right store view are tapped.
        rows.getView(3, null, list).findViewById(R.id.item_fragment_home_case_left_top).performClick();
        assertEquals("3", Shop.started(main, ExampleDetailActivity.class).getStringExtra("case_address_id"));
        rows.getView(5, null, list).findViewById(R.id.item_fragment_home_experience_right).performClick();
        assertEquals("2", Shop.started(main, StoreDetailsActivity.class).getStringExtra("experience_address_id"));
        // Position 9 is given to the ListView itself, headers included, and lands on an article
        // row that opens the policy screen with article 2.
        list.performItemClick(null, 9, 9);
        assertEquals("2", Shop.started(main, PolicyInformationActivity.class).getStringExtra("article_id"));
    }
}
