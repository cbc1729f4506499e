/*
 * Exercises ProductDetailsActivity for a dealer, a guest and an ordinary member: the details text,
 * the favourite mark, the cart, buy now, the comments of a group buy and sharing. details()
 * reaches a goods the way a user does, by typing words into the home search and tapping a result,
 * so each call opens a new details screen from the same MainActivity. The favourite state is read
 * from the head_collect view's tag, and cart counts come from the Good.indexcart reply via
 * HttpService, so each check compares what the screen shows with what the server holds.
 */
package com.syvalin.catalogue;

import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.*;
import com.syvalin.data.GoodsEvaluateData;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.*;
import com.syvalin.http.post.GoodIndexCartPostBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import cn.sharesdk.onekeyshare.OnekeyShare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Product details, favourite, cart, buy now, comments and share. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsJobTest {

    /**
     * Built after the test server is chosen; every search in these tests starts from its home tab.
     */
    private MainActivity main;

    @Before
    public void start() {
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The details of the first goods the home search finds for the words. */
    private ProductDetailsActivity details(String words) {
        ((EditText) main.findViewById(R.id.fragment_home_head_edit)).setText(words);
        main.findViewById(R.id.fragment_home_head_search).performClick();
        ProListActivity list = Shop.next(main, ProListActivity.class);
        Shop.waitForGoods(list, 1);
        // Taps position 1 of the goods list through Shop.tap and expects that tap to open the
        // details screen.
        Shop.tap(Shop.refreshable(list, R.id.activity_pro_list_listView), 1);
        ProductDetailsActivity details = Shop.next(list, ProductDetailsActivity.class);
        // The name field fills only once the goods arrive, so an empty name means the screen is
        // not ready to read.
        Jobs.idleUntil("the goods", () -> !Shop.text(details, R.id.item_product_head_name).isEmpty());
        return details;
    }

    private static View head(ProductDetailsActivity details, int id) {
        // The favourite and share buttons sit under activity_product_frameLayout, so they are
        // looked up inside that view.
        return details.findViewById(R.id.activity_product_frameLayout).findViewById(id);
    }

    /** Waits for the favourite mark to be that; null: for it to be known. */
    private static Object mark(ProductDetailsActivity details, Boolean is) {
        View mark = head(details, R.id.head_collect);
        // With is null the wait ends on any tag, letting the caller read the current state; with
        // true or false it ends only when the tag equals that Boolean.
        Jobs.idleUntil("the favourite mark", () -> is == null ? mark.getTag() != null : is.equals(mark.getTag()));
        return mark.getTag();
    }

    /** How many of the goods dealer01's cart holds, as Good.indexcart tells the app. */
    private int inCart(String goodsId) {
        // The reply arrives through a callback, so it is held in an AtomicReference that both the
        // callback and the wait's lambda can reach.
        AtomicReference<GoodIndexCartBean> reply = new AtomicReference<>();
        HttpService.goodIndexCart(main, reply::set, new GoodIndexCartPostBean("1"));
        Jobs.idleUntil("the cart", () -> reply.get() != null);
        int count = 0;
        // A reply code other than 0 counts as an empty cart; otherwise goods_num is summed over
        // every row with the goods id, so two rows of goods 8 with 1 and 2 give 3.
        for (GoodIndexCartDataInfoBean row : reply.get().getData().getCode() == 0 ? reply.get().getData().getInfo()
                : java.util.Collections.<GoodIndexCartDataInfoBean>emptyList()) {
            count += row.getGoods_id().equals(goodsId) ? Integer.parseInt(row.getGoods_num()) : 0;
        }
        return count;
    }

    @Test
    public void aDealerSeesTheGoodsMarksItAddsItToTheCartAndBuysIt() {
        Jobs.dealerSignedIn();
        // Two screens of the same goods are opened; stale keeps the unmarked state it loaded
        // before the fresh screen changes it on the server.
        ProductDetailsActivity stale = details("320W");
        ProductDetailsActivity details = details("320W");
        assertEquals("多晶硅光伏组件 320W", Shop.text(details, R.id.item_product_head_name));
        assertEquals("￥1150.00", Shop.text(details, R.id.item_product_head_price));
        assertEquals("有货    运费：30元", Shop.text(details, R.id.item_product_head_address));

        assertEquals(false, mark(details, null));
        assertEquals(false, mark(stale, null));
        // Marking on the fresh screen turns its tag true, and a third screen opened afterwards
        // must load true as well.
        head(details, R.id.head_collect).performClick();
        mark(details, true);
        assertEquals(true, mark(details("320W"), null));
        // The stale screen still shows false, so its tap tries to mark again; the server refuses
        // with 已经收藏过了收藏失败 and the stale tag stays false.
        head(stale, R.id.head_collect).performClick();
        Jobs.idleUntil("the refusal", () -> "已经收藏过了收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, head(stale, R.id.head_collect).getTag());
        // Unmarking on the fresh screen returns the goods to unmarked, which another new screen
        // must load.
        head(details, R.id.head_collect).performClick();
        mark(details, false);
        assertEquals(false, mark(details("320W"), null));

        // Goods 8 is the 320W module, as the buy intent below confirms; counting before and after
        // keeps the check independent of what the cart already held.
        int before = inCart("8");
        details.findViewById(R.id.activity_product_add_car).performClick();
        Jobs.idleUntil("the cart reply", () -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, inCart("8"));

        ((ViewGroup) details.findViewById(R.id.item_product_head_digitalView)).getChildAt(2).performClick();
        details.findViewById(R.id.activity_product_buy).performClick();
        Intent order = Shop.started(details, WriteOrderInformationActivity.class);
        assertEquals("8", order.getStringExtra("goods_id"));
        assertEquals(2, order.getIntExtra("buy_number", 0));
        assertEquals("direct", order.getStringExtra("post_type"));
    }

    /**
     * A group buy tapped on the home tab opens the 270W goods; its comments screen must show two
     * list rows, row 1 holding the comment text, while the count reads 1条评价.
     */
    @Test
    public void theCommentsOfAHomeGroupBuyAndTheShareOfAGoods() {
        Jobs.dealerSignedIn();
        ViewGroup groupBuys = main.findViewById(R.id.fragment_home_head_ABulk_viewPager);
        Jobs.idleUntil("the group buys", () -> groupBuys.getChildCount() > 0);
        groupBuys.getChildAt(0).performClick();
        ProductDetailsActivity details = Shop.next(main, ProductDetailsActivity.class);
        Jobs.idleUntil("the group buy", () -> Shop.text(details, R.id.item_product_head_name).equals("多晶硅光伏组件 270W"));
        details.findViewById(R.id.item_product_head_evaluate).performClick();
        GoodsEvaluateActivity comments = Shop.next(details, GoodsEvaluateActivity.class);
        ListView rows = Shop.refreshable(comments, R.id.activity_evaluate_listView);
        Jobs.idleUntil("the comments", () -> rows.getCount() == 2);
        assertEquals("性价比高。", ((GoodsEvaluateData) rows.getAdapter().getItem(1)).getEvaluate());
        assertEquals("1条评价", Shop.text(comments, R.id.activity_goods_evaluate_count));

        head(details("350W"), R.id.head_share).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Only the last recorded share is read, so shares made earlier in the same run do not
        // affect this check.
        OnekeyShare.Shared shared = OnekeyShare.SHARED.get(OnekeyShare.SHARED.size() - 1);
        assertEquals("Wechat", shared.platform);
        assertEquals(Shop.IMAGES + "goods2.png", shared.params.getUrl());
    }

    @Test
    public void guestsMembersAndTheStockLimitWhatCanBeDone() {
        // No one is signed in: the cart and favourite buttons answer with toasts, and buy now
        // starts nothing but shows the sign-in alert.
        ProductDetailsActivity details = details("320W");
        details.findViewById(R.id.activity_product_add_car).performClick();
        assertEquals("您还未登录，请先登录", ShadowToast.getTextOfLatestToast());
        head(details, R.id.head_collect).performClick();
        assertEquals("您还没有登陆", ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.activity_product_buy).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals("您还未登录，请先登录才能继续操作", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // With user01 signed in, the cart is refused as dealer-only, and on the 350W goods the
        // same button reads 预付款购买 and starts an order with user_choose 1 and an advance charge of
        // 300.00.
        Jobs.signedIn("user01", "user123", "2", 1);
        details("320W").findViewById(R.id.activity_product_add_car).performClick();
        assertEquals("只有经销商才能使用购物车功能", ShadowToast.getTextOfLatestToast());
        TextView deposit = (details = details("350W")).findViewById(R.id.activity_product_add_car);
        assertEquals("预付款购买", deposit.getText().toString());
        deposit.performClick();
        Intent order = Shop.started(details, WriteOrderInformationActivity.class);
        assertEquals(1, order.getIntExtra("user_choose", 0));
        assertEquals("300.00", order.getStringExtra("advance_charge_ratio"));

        // Signed in as dealer again, the 挂钩 goods shows 无货 with 20元 freight; adding it fails and
        // the cart's count of goods 11 stays 0.
        Jobs.dealerSignedIn();
        ProductDetailsActivity none = details("挂钩");
        assertEquals("无货    运费：20元", Shop.text(none, R.id.item_product_head_address));
        none.findViewById(R.id.activity_product_add_car).performClick();
        Jobs.idleUntil("the cart reply", () -> "加入失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, inCart("11"));
    }
}
