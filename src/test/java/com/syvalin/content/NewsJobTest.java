/*
 * Checks the policy news list from the home header, which pages ten articles at a time. Scrolling
 * to the last row loads the next page, and choosing a type from the popup narrows the list. An
 * article opens with its title, source and HTML body. When a typed list has nothing more to load,
 * a toast says so and the rows stay as they are.
 */
package com.syvalin.content;

import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.InformationListActivity;
import com.syvalin.activity.PolicyInformationActivity;
import com.syvalin.data.InformationListData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.syvalin.content.Screens.count;
import static com.syvalin.content.Screens.next;
import static com.syvalin.content.Screens.refreshable;
import static com.syvalin.content.Screens.rows;
import static com.syvalin.content.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Policy news from the home header, ten articles a page. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {

    private InformationListActivity news;
    private AbsListView list;

    @Before
    public void open() {
        Jobs.useTestServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_home_head_view_advisory).performClick();
        news = next(main, InformationListActivity.class);
        list = refreshable(news, R.id.activity_information_list_listView);
        // The first page is full at ten rows.
        Jobs.idleUntil("the first page", () -> count(list) == 10);
    }

    /**
     * Row i of the unwrapped adapter, so header views do not shift the index.
     */
    private InformationListData row(int i) {
        return (InformationListData) rows(list).getItem(i);
    }

    @Test
    public void theEndBringsTheNextPageAndAnArticleOpensWithItsContent() {
        assertEquals("新一年度分布式光伏发电项目补贴标准正式公布。", row(0).getTitle());
        // Selecting the tenth row reaches the end of the page, which asks for the next one; the
        // second page adds a single article, giving 11.
        list.setSelection(9);
        Jobs.idleUntil("the second page", () -> count(list) == 11);
        assertEquals("上半年分布式光伏新增并网容量同比增长。", row(10).getTitle());

        list.performItemClick(null, 2, 2);
        PolicyInformationActivity article = next(news, PolicyInformationActivity.class);
        Jobs.idleUntil("the article", () -> text(article, R.id.activity_policy_information_title).length() > 0);
        assertEquals("分布式光伏并网服务流程简化", text(article, R.id.activity_policy_information_title));
        assertEquals("政策法规", text(article, R.id.activity_policy_information_source));
        WebView content = article.findViewById(R.id.activity_policy_information_content);
        assertEquals("居民申请并网只需提交身份证明和房屋产权证明。", shadowOf(content).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void aTypeNarrowsTheListAndTheEndIsToldWhenNothingIsLeft() {
        // Clears earlier toasts so only the end-of-list message can satisfy the wait at the
        // bottom.
        ShadowToast.reset();
        TextView classify = news.findViewById(R.id.activity_information_list_classify);
        classify.performClick();
        ListView types = (ListView) shadowOf(news.getApplication()).getLatestPopupWindow().getContentView();
        // Three types are offered once they load.
        Jobs.idleUntil("the types", () -> types.getAdapter().getCount() == 3);
        types.performItemClick(null, 1, 1);
        assertEquals("行业资讯", classify.getText().toString());
        // Seven articles of that type fit on one page.
        Jobs.idleUntil("that type's articles", () -> count(list) == 7);
        for (int i = 0; i < 7; i++) {
            assertEquals("行业资讯", row(i).getTip());
        }

        // Reaching row 6, the last one, asks for more; the answer is empty, so the toast shows and
        // the count stays at seven.
        list.setSelection(6);
        Jobs.idleUntil("the end", () -> ShadowToast.showedToast("已经没有啦"));
        assertEquals(7, count(list));
    }
}
