/*
 * Starts MainActivity against the test server before each test. One test checks that the home list
 * fills with the server's rows and the local city, and that the my tab shows the signed-out panel.
 * Another checks that the cart tab turns away a guest with a sign-in dialog each time and a
 * non-dealer with a toast, leaving the tab that was showing. The last checks that pressing back
 * twice finishes the activity.
 */
package com.syvalin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import com.syvalin.data.HomeFragmentData;
import com.syvalin.home.MyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The app starts from its manifest with the home tab filled from the server's data. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private MainActivity main;

    @Before
    public void start() {
        // Must come before the activity is built, because setup already sends requests.
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The list's adapter is a HeaderViewListAdapter. Only the wrapped adapter's items are read, so
     * header and footer views are not counted.
     */
    private List<HomeFragmentData> homeRows() {
        ListView list = main.findViewById(R.id.fragment_home_listView);
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        List<HomeFragmentData> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getWrappedAdapter().getCount(); i++) {
            rows.add((HomeFragmentData) adapter.getWrappedAdapter().getItem(i));
        }
        return rows;
    }

    @Test
    public void homeTabShowsTheServersDataAndTheTabsSwitch() {
        // Waits up to ten seconds for a type 4 row. The type 2 row and the city are read after
        // this wait and have no wait of their own.
        Jobs.idleUntil("the newest articles", () -> homeRows().stream().anyMatch(r -> r.getType() == 4));
        HomeFragmentData newest = homeRows().stream().filter(r -> r.getType() == 4).findFirst().get();
        assertEquals("新一年度分布式光伏发电项目补贴标准正式公布。", newest.getContent());
        HomeFragmentData cases = homeRows().stream().filter(r -> r.getType() == 2).findFirst().get();
        assertEquals(3, cases.getImageList().size());
        assertEquals("南京市", JingKeYunApp.getApp().getLocalCity());

        ((RadioButton) main.findViewById(R.id.activity_main_radio4)).performClick();
        // The tab's fragment transaction runs while the looper idles.
        Jobs.idle(100);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof MyFragment);
        // No one is signed in, so the signed-out panel shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.fragment_my_not_login).getVisibility());
    }

    private void tab(int radio) {
        main.findViewById(radio).performClick();
        Jobs.idle(50);
    }

    @Test
    public void aRefusedCartLeavesTheTabThatWasShowing() {
        tab(R.id.activity_main_radio3);
        // A guest tapping the cart gets a dialog, and the content fragment does not become the
        // cart.
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(signIn);
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.content) instanceof com.syvalin.home.ShopCarFragment);
        // The negative button declines the sign-in.
        signIn.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        tab(R.id.activity_main_radio3);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // A second tap must build a new dialog and not reuse the declined one.
        assertNotSame("a second tap on the cart asks again", signIn, again);
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        tab(R.id.activity_main_radio1);
        // After both refusals the home list is still there.
        assertTrue(main.findViewById(R.id.fragment_home_listView).isShown());

        // user01 is type 1, not a dealer, so the cart answers with a toast and the classify tab
        // stays shown.
        Jobs.signedIn("user01", "user123", "2", 1);
        tab(R.id.activity_main_radio2);
        tab(R.id.activity_main_radio3);
        assertEquals("只有经销商才能使用购物车功能", ShadowToast.getTextOfLatestToast());
        tab(R.id.activity_main_radio2);
        assertTrue(main.findViewById(R.id.fragment_classify_list).isShown());
    }

    @Test
    public void backTwiceExits() {
        // The first back shows the exit toast and keeps the activity; an immediate second back
        // finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(main.getString(R.string.toast_exit)));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
