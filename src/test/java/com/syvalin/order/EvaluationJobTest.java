/*
 * Drives the evaluation screen for user01's seed order 13 through Robolectric, against the test
 * server chosen in start. goods waits for both goods rows, item sets one row's rating and text,
 * and pickPhoto takes a picture for a row through its camera cell, the album dialog and the image
 * picker's result. newestComment reads back what the server stored by opening product details and
 * then its comment list. One test submits a full evaluation and then shows that a second screen
 * for the same order is refused; the other shows that an unrated submission is stopped with a
 * toast.
 */
package com.syvalin.order;

import android.content.Intent;
import android.view.View;
import android.widget.*;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.*;
import com.syvalin.activity.*;
import com.syvalin.activity.myorder.*;
import com.syvalin.data.GoodsEvaluateData;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static com.syvalin.order.OrderUi.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** user01's seed order 13 (goods 4 and 6, waiting for a comment; only these tests use it). */
@RunWith(RobolectricTestRunner.class)
public class EvaluationJobTest {

    @Before
    public void start() {
        // Each test points the app at the test server and signs in as user01 before it builds any
        // screen.
        Jobs.useTestServer();
        Jobs.signedIn("user01", "user123", "2", 1);
    }

    private static LinearLayout goods(EvaluationActivity screen) {
        // Order 13 holds two goods, so exactly two child rows means the server's answer has been
        // laid out; reading the rows earlier would find none.
        Jobs.idleUntil("the goods to evaluate", () -> ((LinearLayout) screen.findViewById(R.id.activity_evaluation_list_view)).getChildCount() == 2);
        return screen.findViewById(R.id.activity_evaluation_list_view);
    }

    /**
     * position must be 0 or 1, and only after goods has waited; the row is returned so pickPhoto
     * can use its grid.
     */
    private static View item(EvaluationActivity screen, int position, int rating, String text) {
        View item = goods(screen).getChildAt(position);
        ((RatingBar) item.findViewById(R.id.activity_evaluation_rating_bar)).setRating(rating);
        ((EditText) item.findViewById(R.id.activity_evaluation_content)).setText(text);
        return item;
    }

    /** Taps the item's camera cell and takes the picker's picture; the item's picture grid. */
    private static GridView pickPhoto(EvaluationActivity screen, View item) {
        GridView grid = item.findViewById(R.id.item_activity_evaluation_imageView);
        // The camera cell is the adapter's last position: with no picture the grid holds only that
        // cell (count 1), and after one picture the count is 2, as both tests assert.
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.item_picture_grid_image).performClick();
        // The camera cell opens a dialog, and its album button starts the picker; peek reads that
        // intent without consuming it, so next can still take it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_pictures_from_album_selection_button).performClick();
        Intent request = shadowOf(screen).peekNextStartedActivity();
        // next builds the picker from the intent, and answer hands its result back to the
        // evaluation screen, which adds the picture to this row's grid.
        answer(screen, request, next(screen, MultiImageSelectorActivity.class));
        return grid;
    }

    /** The newest comment in the goods' comment list, opened from its product details. */
    private static GoodsEvaluateData newestComment(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("goods_id", goodsId);
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.item_product_head_evaluate).performClick();
        ListView rows = ((PullToRefreshListView) next(details, GoodsEvaluateActivity.class).findViewById(R.id.activity_evaluate_listView)).getRefreshableView();
        // The count includes header and footer views, so comments have arrived only when it is
        // larger than both; the first data row comes right after the headers.
        Jobs.idleUntil("the comments", () -> rows.getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        return (GoodsEvaluateData) rows.getAdapter().getItem(rows.getHeaderViewsCount());
    }

    @Test
    public void anEvaluationWithAPhotoReachesEachGoodsCommentList() {
        // The same row is tapped twice, so two evaluation screens for order 13 exist before either
        // one submits; the second is kept to try again later.
        AllOrderActivity toComment = orders(R.id.fragment_my_login_evaluate);
        row(toComment, "13").findViewById(R.id.all_order_button_right).performClick();
        EvaluationActivity screen = next(toComment, EvaluationActivity.class);
        row(toComment, "13").findViewById(R.id.all_order_button_right).performClick();
        EvaluationActivity stale = next(toComment, EvaluationActivity.class);
        item(screen, 0, 4, "逆变器运行安静");
        GridView photos = pickPhoto(screen, item(screen, 1, 5, "支架安装牢固"));
        assertEquals("the picture and the camera cell", 2, photos.getAdapter().getCount());
        screen.findViewById(R.id.head_right_text).performClick();
        Jobs.idleUntil("the evaluation", screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("逆变器运行安静", newestComment("4").getEvaluate());
        assertEquals("支架安装牢固", newestComment("6").getEvaluate());
        // The comment on goods 6 carries level 4, which is the first row's rating, not the 5 set
        // on its own row.
        assertEquals("the order's rating is the first goods'", "4", newestComment("6").getLevel());

        // The stale screen submits for an order that is already evaluated: the server refuses it,
        // the screen stays open, and the order shows as completed in the all-orders list.
        item(stale, 0, 3, "再评一次");
        item(stale, 1, 3, "再评一次");
        stale.findViewById(R.id.head_right_text).performClick();
        Jobs.idleUntil("the refusal", () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.isFinishing());
        assertEquals("已完成", text(row(orders(R.id.fragment_my_login_all_order), "13"), R.id.activity_all_order_textView_order_state));
    }

    @Test
    public void anUnratedGoodsIsAskedForAndOnePhotoIsKeptPerGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationActivity.class).putExtra("order_id", "13");
        EvaluationActivity screen = Robolectric.buildActivity(EvaluationActivity.class, intent).setup().get();
        View first = goods(screen).getChildAt(0);
        pickPhoto(screen, first);
        // A second pick for the same row still leaves a count of 2, one picture plus the camera
        // cell, so the new picture does not add a second one.
        assertEquals(2, pickPhoto(screen, first).getAdapter().getCount());
        screen.findViewById(R.id.head_right_text).performClick();
        // A fixed idle is used rather than a condition, because the expected outcome is a toast
        // while the screen does not finish.
        Jobs.idle(300);
        assertEquals("请输入评分，默认5星好评哦！！", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
