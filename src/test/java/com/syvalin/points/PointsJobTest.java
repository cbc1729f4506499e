/*
 * Drives a signed-in member through the points screens under Robolectric: the history opened from
 * the member tab, a redemption from the mall grid through the detail and confirmation screens, and
 * the refusals for short points, bad fields and no stock. Each screen is built from the intent the
 * previous one started, taken with shadowOf(...).getNextStartedActivity(). The helpers wait until
 * a screen's server data have arrived before reading it. Balance and stock are read before the
 * redemption and compared after it, so those checks are relative to what the server holds at that
 * moment.
 */
package com.syvalin.points;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.RedemptionActivity;
import com.syvalin.activity.ScoreActivity;
import com.syvalin.activity.ScoreCompleteActivity;
import com.syvalin.activity.ScoreMallActivity;
import com.syvalin.activity.myorder.ConfirmExchangeActivity;
import com.syvalin.dialog.NoMuchProDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Points history and points mall, for user01 (300 points in the seed). */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {

    private static final String BOOK = "节能知识手册"; // 100 points

    @Before
    public void start() {
        // Every test points the app at the test server and signs in user01 before any screen is
        // built, so each screen opens as that member.
        Jobs.useTestServer();
        Jobs.signedIn("user01", "user123", "2", 1);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Waits until both the grid's adapter is set and the balance label has text, so callers can
     * read either one straight away.
     */
    private static ScoreMallActivity mall(Intent intent) {
        ScoreMallActivity mall = open(ScoreMallActivity.class, intent);
        Jobs.idleUntil("the points goods", () -> ((GridView) mall.findViewById(R.id.activity_score_mall_listView)).getAdapter() != null
                && text(mall, R.id.view_score_mall_mark_textView).length() > 0);
        return mall;
    }

    /** The cell of the goods of that name in the mall's grid. */
    private static View cell(ScoreMallActivity mall, String name) {
        // Builds a fresh view for each position the adapter offers and records the matching index
        // as a tag, so a caller can later click that exact position; a name that is not found
        // fails the test.
        GridView grid = mall.findViewById(R.id.activity_score_mall_listView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (text(cell, R.id.item_score_mall_name).equals(name)) {
                cell.setTag(R.id.item_score_mall_name, i);
                return cell;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /**
     * Builds the confirmation screen directly from extras, without the mall, so the goods id,
     * price and stock can be chosen freely; image and description are left empty.
     */
    private static ConfirmExchangeActivity confirm(String id, String price, String stock) {
        return open(ConfirmExchangeActivity.class, new Intent().putExtra("pgoods_id", id).putExtra("price", price)
                .putExtra("good_number", stock).putExtra("pgoods_image", "").putExtra("pgoods_description", ""));
    }

    private static void fill(Activity confirm, String name, String phone, String address) {
        ((EditText) confirm.findViewById(R.id.activity_confirm_exchange_textView_people)).setText(name);
        ((EditText) confirm.findViewById(R.id.activity_confirm_exchange_textView_phone)).setText(phone);
        ((EditText) confirm.findViewById(R.id.activity_confirm_exchange_textView_address)).setText(address);
    }

    /** Sends the exchange and returns the dialog that answers. */
    private static Dialog exchange(Activity confirm) {
        confirm.findViewById(R.id.activity_confirm_exchange_button).performClick();
        // The wait ends only when the newest dialog is a NoMuchProDialog that is showing, so an
        // earlier dialog of another kind does not end it.
        Jobs.idleUntil("the answer", () -> ShadowDialog.getLatestDialog() instanceof NoMuchProDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String line(Dialog dialog) {
        // Only the first child of the dialog's text layout is read; it carries the message the
        // tests compare.
        ViewGroup lines = dialog.findViewById(R.id.dialog_forget_password_text_linearLayout);
        return ((TextView) lines.getChildAt(0)).getText().toString();
    }

    /** The history row at that position (0 = newest): what, how many points, when. */
    private static String[] historyRow(ScoreActivity history, int position) {
        ListView list = history.findViewById(R.id.activity_score_listView);
        ListAdapter adapter = list.getAdapter();
        // A negative position counts back from the adapter's end, so -1 gives getCount() - 1, the
        // oldest row; a non-negative one is shifted past the header views, so 0 gives
        // getHeaderViewsCount(), the newest row.
        int at = position < 0 ? adapter.getCount() + position : list.getHeaderViewsCount() + position;
        View row = adapter.getView(at, null, list);
        return new String[]{text(row, R.id.item_score_type), text(row, R.id.item_score_mark), text(row, R.id.item_score_date)};
    }

    private static ScoreActivity history(Intent intent) {
        ScoreActivity history = open(ScoreActivity.class, intent);
        Jobs.idleUntil("the history", () -> ((ListView) history.findViewById(R.id.activity_score_listView)).getAdapter() != null);
        return history;
    }

    @Test
    public void historyListsTheMembersPointsChangesWithDates() {
        MainActivity main = open(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.activity_main_radio4)).performClick();
        Jobs.idleUntil("the member's points", () -> main.findViewById(R.id.fragment_my_login_score) != null
                && text(main, R.id.fragment_my_login_score).length() > 3);
        // The first three characters are a label; the wait above demands a length over three so
        // that a number follows, and that number must match the history screen's balance.
        String points = text(main, R.id.fragment_my_login_score).substring(3);
        main.findViewById(R.id.fragment_my_login_score_detail).performClick();
        ScoreActivity history = history(shadowOf(main).getNextStartedActivity());
        assertEquals("user01", text(history, R.id.activity_score_id));
        assertEquals(points, text(history, R.id.activity_score_score));
        // The oldest row is the registration bonus that gives user01 its 300 seed points.
        assertEquals("注册赠送|+300|2024.06.01", String.join("|", historyRow(history, -1)));
    }

    @Test
    public void redeemingLowersThePointsAndTheStockAndIsInTheHistory() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.fragment_home_head_view_shop).performClick();
        Intent toMall = shadowOf(main).getNextStartedActivity();
        ScoreMallActivity mall = mall(toMall);
        // The balance and the book's stock are read first so the later checks can compare against
        // them.
        int points = Integer.parseInt(text(mall, R.id.view_score_mall_mark_textView));
        String stock = text(cell(mall, BOOK), R.id.item_score_mall_repertory);
        // Dropping every non-digit leaves only the stock count, whatever text frames it in the
        // label.
        int left = Integer.parseInt(stock.replaceAll("\\D", ""));

        GridView grid = mall.findViewById(R.id.activity_score_mall_listView);
        // Selecting the last cell scrolls the grid to its end; after a short idle the alpha text
        // view must be visible.
        grid.setSelection(grid.getAdapter().getCount() - 1);
        Jobs.idle(100);
        assertEquals(View.VISIBLE, mall.findViewById(R.id.view_alpha_textView).getVisibility());

        View cell = cell(mall, BOOK);
        // The index stored by cell() is the position the grid's item click needs, and the same
        // number is passed as the row id.
        int position = (Integer) cell.getTag(R.id.item_score_mall_name);
        grid.performItemClick(cell, position, position);
        RedemptionActivity item = open(RedemptionActivity.class, shadowOf(mall).getNextStartedActivity());
        Jobs.idleUntil("the details", () -> text(item, R.id.item_redemption_show_textView).equals(BOOK));
        item.findViewById(R.id.activity_redemption_button).performClick();
        ConfirmExchangeActivity confirm = open(ConfirmExchangeActivity.class, shadowOf(item).getNextStartedActivity());
        fill(confirm, "李小红", "13900000002", "玄武区中山路1号");
        Dialog answer = exchange(confirm);
        assertEquals("成功兑换积分商品", line(answer));
        // Confirming the success dialog is what starts the completion screen that is read next.
        answer.findViewById(R.id.dialog_forget_password_sure_textView).performClick();

        ScoreCompleteActivity done = open(ScoreCompleteActivity.class, shadowOf(confirm).getNextStartedActivity());
        // The completion screen must show the balance less 100, e.g. 300 before gives 我的积分：200
        // after.
        Jobs.idleUntil("the new balance", () -> text(done, R.id.view_alpha_textView).equals("我的积分：" + (points - 100)));
        // Reopening the mall with the same intent reloads the balance and the stock.
        ScoreMallActivity again = mall(toMall);
        assertEquals(String.valueOf(points - 100), text(again, R.id.view_score_mall_mark_textView));
        // Only the number inside the stock label changes: with 12 left it must read 11, and the
        // text around it stays.
        assertEquals(stock.replace(String.valueOf(left), String.valueOf(left - 1)),
                text(cell(again, BOOK), R.id.item_score_mall_repertory));
        // History dates use yyyy.MM.dd, as in the seed row 2024.06.01, so today's redemption is
        // matched by formatting the local date.
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        assertEquals("兑换积分商品：" + BOOK + "|-100|" + today, String.join("|", historyRow(history(new Intent()), 0)));
    }

    @Test
    public void shortPointsBadFieldsAndNoStockAreRefused() {
        Bundle goods = new Bundle();
        // The bundle under that key carries goods id 3, priced at 1500, more than the member
        // holds, so the detail screen's button only toasts and starts nothing.
        goods.putString("ScoreMallActivity", "3"); // 1500 points
        RedemptionActivity item = open(RedemptionActivity.class, new Intent().putExtra("ScoreMallActivity", goods));
        Jobs.idleUntil("the details", () -> text(item, R.id.item_redemption_show_textView).length() > 0);
        item.findViewById(R.id.activity_redemption_button).performClick();
        assertEquals("您的积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(item).getNextStartedActivity());
        // The balance is read from the mall here so the shortfall message at the end can be
        // computed.
        int points = Integer.parseInt(text(mall(new Intent()), R.id.view_score_mall_mark_textView));

        // Goods 4 with a stock of 0 passes every field check and is refused by the answer dialog
        // instead.
        ConfirmExchangeActivity confirm = confirm("4", "300", "0");
        confirm.findViewById(R.id.activity_confirm_exchange_button).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        // The checks run in the order name, phone, address: a seven-digit phone is refused before
        // the empty address is looked at.
        fill(confirm, "李小红", "1390000", "");
        confirm.findViewById(R.id.activity_confirm_exchange_button).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        fill(confirm, "李小红", "13900000002", "");
        confirm.findViewById(R.id.activity_confirm_exchange_button).performClick();
        assertEquals("请输入收货人地址", ShadowToast.getTextOfLatestToast());
        // None of the field refusals opened the answer dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof NoMuchProDialog);

        fill(confirm, "李小红", "13900000002", "玄武区中山路1号");
        Dialog answer = exchange(confirm);
        assertEquals("库存不足", line(answer));
        answer.findViewById(R.id.dialog_forget_password_sure_textView).performClick();
        // Dismissing the refusal only closes the dialog; the confirmation screen stays open and
        // starts nothing.
        assertFalse(answer.isShowing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertFalse(confirm.isFinishing());

        ConfirmExchangeActivity dear = confirm("3", "1500", "5");
        fill(dear, "李小红", "13900000002", "玄武区中山路1号");
        // The shortfall is the price minus the balance, e.g. 1500 - 300 = 1200 at the seed
        // balance.
        assertEquals("积分不足，还差" + (1500 - points) + "积分", line(exchange(dear)));
        // Neither refusal took any points.
        assertEquals(String.valueOf(points), text(mall(new Intent()), R.id.view_score_mall_mark_textView));
    }
}
