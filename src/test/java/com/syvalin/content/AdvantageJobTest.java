/*
 * Follows the home header's advantage entry to a list of three advantages, opens one, and checks
 * its title, date and HTML body. The detail screen lists the other advantages below it, and
 * tapping one reloads that same screen rather than starting another.
 */
package com.syvalin.content;

import android.webkit.WebView;
import android.widget.ListView;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.AdvantageDetailsActivity;
import com.syvalin.activity.AdvantageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.syvalin.content.Screens.next;
import static com.syvalin.content.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The advantages from the home header and their detail. */
@RunWith(RobolectricTestRunner.class)
public class AdvantageJobTest {

    @Before
    public void start() {
        Jobs.useTestServer();
    }

    @Test
    public void anAdvantageOpensAndTheOthersBelowItOpenInPlace() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_home_head_view_advantage).performClick();
        AdvantageListActivity list = next(main, AdvantageListActivity.class);
        ListView rows = list.findViewById(R.id.activity_advantage_list);
        // The list must hold exactly three advantages before any tap.
        Jobs.idleUntil("the advantages", () -> rows.getAdapter().getCount() == 3);

        // Position 1 opens the 25-year power warranty advantage that is asserted below.
        rows.performItemClick(null, 1, 1);
        AdvantageDetailsActivity detail = next(list, AdvantageDetailsActivity.class);
        Jobs.idleUntil("the advantage", () -> text(detail, R.id.advantage_details_list_title).length() > 0);
        assertEquals("25年功率质保", text(detail, R.id.advantage_details_list_title));
        assertEquals("2025-02-01", text(detail, R.id.advantage_details_list_date));
        WebView content = detail.findViewById(R.id.advantage_details_list_content);
        // The body reaches the web view as HTML data, not as a loaded URL.
        assertEquals("<p>组件提供25年线性功率质保，逆变器5年质保。</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);

        // Waits for the detail's own list of other advantages before tapping one of them.
        Jobs.idleUntil("the other advantages", () -> detail.mListView.getAdapter().getCount() == 4);
        detail.mListView.performItemClick(null, 3, 3);
        // No new activity is started; only the same detail's title changes to the third advantage.
        Jobs.idleUntil("the third advantage", () -> "经销商网络覆盖全国".equals(text(detail, R.id.advantage_details_list_title)));
    }
}
