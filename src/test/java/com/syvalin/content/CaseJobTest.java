/*
 * Exercises the case grid reached from the home header: its newest-first order, sorting, type and
 * nearby filters, and a case's detail with its pictures. Collecting is checked by reopening the
 * detail from the same intent, so the label has to come back from a fresh load. A guest who tries
 * to collect gets a dialog that leads to sign in. Each test starts from the grid built in open,
 * except the nearby test, which opens a second grid after setting location properties.
 */
package com.syvalin.content;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.syvalin.Jobs;
import com.syvalin.JingKeYunApp;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.CaseListActivity;
import com.syvalin.activity.ExampleDetailActivity;
import com.syvalin.activity.SignInActivity;
import com.syvalin.http.bean.CaseGetCaseListInfoBean;
import com.syvalin.view.MyViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.syvalin.content.Screens.count;
import static com.syvalin.content.Screens.next;
import static com.syvalin.content.Screens.refreshable;
import static com.syvalin.content.Screens.rows;
import static com.syvalin.content.Screens.started;
import static com.syvalin.content.Screens.text;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The case grid from the home header, a case's detail and collecting it. */
@RunWith(RobolectricTestRunner.class)
public class CaseJobTest {

    /**
     * Set in open before each test; grid is the grid view inside the cases screen's
     * pull-to-refresh view.
     */
    private MainActivity main;
    private CaseListActivity cases;
    private AbsListView grid;

    @Before
    public void open() {
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_home_head_view_case).performClick();
        cases = next(main, CaseListActivity.class);
        grid = refreshable(cases, R.id.activity_case_list_grid_view);
        Jobs.idleUntil("the cases", () -> count(grid) == 5);
    }

    /**
     * Article ids in grid order, read through the unwrapped adapter so header rows are not
     * counted.
     */
    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < count(grid); i++) {
            ids.add(((CaseGetCaseListInfoBean) rows(grid).getItem(i)).getArticle_id());
        }
        return ids;
    }

    private String collectLabel(ExampleDetailActivity detail) {
        return text(detail, R.id.head_right_text);
    }

    @Test
    public void aCaseOpensWithItsPicturesAndAMemberCollectsIt() {
        // The default order is newest first.
        assertEquals(asList("5", "4", "3", "2", "1"), ids());
        Jobs.signedIn("user01", "user123", "2", 1);
        // Taps the third cell; its intent is kept so the same case can be opened twice.
        grid.performItemClick(null, 2, 2);
        Intent intent = started(cases, ExampleDetailActivity.class);
        ExampleDetailActivity detail = Robolectric.buildActivity(ExampleDetailActivity.class, intent).setup().get();
        Jobs.idleUntil("the case", () -> text(detail, R.id.activity_example_detail_project).length() > 0);
        assertEquals("无锡某农场30kW光伏大棚", text(detail, R.id.activity_example_detail_project));
        assertEquals("江苏省无锡市", text(detail, R.id.activity_example_detail_place));
        assertEquals("30kW", text(detail, R.id.activity_example_detail_kilo));
        assertEquals(2, ((MyViewPager) detail.findViewById(R.id.activity_example_detail_image)).getAdapter().getCount());
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.activity_example_detail_dot)).getChildCount());
        // Before collecting, the header's right text reads 收藏.
        assertEquals("收藏", collectLabel(detail));

        detail.findViewById(R.id.head_right_text).performClick();
        Jobs.idleUntil("collected", () -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh screen built from the same intent has to load the collected state itself, so its
        // label comes from the new load.
        ExampleDetailActivity again = Robolectric.buildActivity(ExampleDetailActivity.class, intent).setup().get();
        Jobs.idleUntil("the case again", () -> "已收藏".equals(collectLabel(again)));

        again.findViewById(R.id.head_right_text).performClick();
        Jobs.idleUntil("no longer collected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Once the toast appears the label has already flipped back, so no wait is needed.
        assertEquals("收藏", collectLabel(again));
    }

    @Test
    public void sortTypeAndNearbyFilterTheGrid() {
        // Toggles the order to oldest first.
        cases.findViewById(R.id.activity_case_list_new).performClick();
        Jobs.idleUntil("oldest first", () -> asList("1", "2", "3", "4", "5").equals(ids()));

        cases.findViewById(R.id.activity_case_list_class).performClick();
        // The type menu is a popup window whose content view is the list of types.
        ListView types = (ListView) shadowOf(cases.getApplication()).getLatestPopupWindow().getContentView();
        types.performItemClick(null, 0, 0);
        assertEquals("家庭电站", text(cases, R.id.activity_case_list_class));
        // Narrowing by type keeps the oldest-first order chosen above, which gives 1, 4, 5.
        Jobs.idleUntil("home stations", () -> asList("1", "4", "5").equals(ids()));

        cases.findViewById(R.id.activity_case_list_case).performClick();
        // Only case 5 remains near the place named in the wait.
        Jobs.idleUntil("the ones near 南京市玄武区", () -> asList("5").equals(ids()));
    }

    @Test
    public void nothingNearbyIsToldAndTheGridStays() {
        // These amap system properties set the reported place; the finally block clears them so
        // later tests see the default again.
        String[][] place = {{"amap.province", "广东省"}, {"amap.city", "广州市"}, {"amap.district", "越秀区"}};
        try {
            for (String[] p : place) {
                System.setProperty(p[0], p[1]);
            }
            // A second case list is opened after the properties are set, because the one from open
            // was built before them.
            main.findViewById(R.id.fragment_home_head_view_case).performClick();
            CaseListActivity inGuangzhou = next(main, CaseListActivity.class);
            AbsListView grid = refreshable(inGuangzhou, R.id.activity_case_list_grid_view);
            Jobs.idleUntil("the cases", () -> count(grid) == 5);
            // Clears earlier toasts so only the answer to the nearby tap can satisfy the wait.
            ShadowToast.reset();
            inGuangzhou.findViewById(R.id.activity_case_list_case).performClick();
            Jobs.idleUntil("the answer", () -> ShadowToast.showedToast("暂无数据"));
            // With nothing nearby, the grid keeps all five cases.
            assertEquals(5, count(grid));
        } finally {
            for (String[] p : place) {
                System.clearProperty(p[0]);
            }
        }
    }

    @Test
    public void aGuestIsSentToSignInToCollect() {
        // Signs out before opening a case, so collecting needs a sign-in.
        JingKeYunApp.getApp().setLoginStatus(false);
        grid.performItemClick(null, 0, 0);
        ExampleDetailActivity detail = next(cases, ExampleDetailActivity.class);
        // Waits for both the label and the click listener, since the tap below only works once the
        // listener is attached.
        Jobs.idleUntil("the case", () -> "收藏".equals(text(detail, R.id.head_right_text))
                && detail.findViewById(R.id.head_right_text).hasOnClickListeners());
        detail.findViewById(R.id.head_right_text).performClick();
        // The positive button of the dialog raised by the tap leads to sign in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A short idle lets the click post its intent before the intent is read.
        Jobs.idle(20);
        started(detail, SignInActivity.class);
    }
}
