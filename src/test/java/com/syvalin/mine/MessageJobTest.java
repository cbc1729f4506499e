/*
 * Checks member 2's message list from the my tab. openMessages waits until the unread badge shows
 * a number, opens InformationActivity from the message button and waits for rows. badge reads that
 * number from a visible BadgeView next to the button. The first test opens an unread message and
 * expects its icon to change and the badge to drop by one. The second covers edit-mode check-all,
 * deleting one checked row, and a row's own delete.
 */
package com.syvalin.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvalin.BadgeView;
import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.InformationActivity;
import com.syvalin.activity.MessageDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.syvalin.mine.Mine.count;
import static com.syvalin.mine.Mine.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The member's messages, from the my tab's message button. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    private ActivityController<MainActivity> main;
    private ActivityController<InformationActivity> messages;

    @Before
    public void openMessages() {
        main = Mine.myTab();
        // The badge must be above 0 so the first test can expect it to fall by one.
        Jobs.idleUntil("the unread badge", () -> badge() > 0);
        main.get().findViewById(R.id.fragment_my_login_email).performClick();
        messages = Mine.next(main.get(), InformationActivity.class);
        Jobs.idleUntil("the messages", () -> count(list()) > 0);
    }

    /** The number on the badge beside the message button, 0 when it is hidden. */
    private int badge() {
        // The badge lives in the same parent as the message button, so that parent's children are
        // scanned.
        ViewGroup frame = (ViewGroup) main.get().findViewById(R.id.fragment_my_login_email).getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            View v = frame.getChildAt(i);
            if (v instanceof BadgeView && v.getVisibility() == View.VISIBLE) {
                // parseInt throws if a visible badge shows something other than a number.
                return Integer.parseInt(((TextView) v).getText().toString());
            }
        }
        return 0;
    }

    private ListView list() {
        return messages.get().findViewById(R.id.activity_information_listView);
    }

    private int rowOf(String body) {
        return Mine.indexOf(list(), R.id.item_activity_information_content, body);
    }

    private int icon(int position) {
        ImageView image = row(list(), position).findViewById(R.id.item_activity_information_img);
        // Compares the resource the drawable was made from, not its pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private void reload() {
        messages.pause().resume();
        Jobs.idle(300);
    }

    @Test
    public void openingAnUnreadMessageMarksItReadAndTheBadgeDrops() {
        int unread = badge();
        String body = "您关注的门店本周末举办光伏产品体验活动。";
        assertEquals(R.drawable.message_unread, icon(rowOf(body)));
        row(list(), rowOf(body)).findViewById(R.id.item_activity_information_item).performClick();
        MessageDetailsActivity detail = Mine.next(messages.get(), MessageDetailsActivity.class).get();
        assertEquals(body, Mine.text(detail, R.id.activity_message_content));
        Jobs.idle(300);
        reload();
        // Reloading the list shows the message's icon switched to read.
        assertEquals(R.drawable.message_read, icon(rowOf(body)));

        // The main screen is taken through pause, stop, restart and resume, after which the badge
        // is awaited at one less, for example 3 becoming 2.
        main.pause().stop().restart().start().resume();
        Jobs.idleUntil("the badge to drop", () -> badge() == unread - 1);
    }

    @Test
    public void editModeChecksAllOrSomeAndDeletesTheChecked() {
        int before = count(list());
        int position = rowOf("您的收货地址已更新。");
        messages.get().findViewById(R.id.head_right_text).performClick();
        TextView checkAll = messages.get().findViewById(R.id.activity_information_check_all);
        checkAll.performClick();
        assertEquals(messages.get().getString(R.string.cancel), checkAll.getText().toString());
        // The second click unchecks everything, so the delete that follows must leave the count
        // unchanged.
        checkAll.performClick();
        messages.get().findViewById(R.id.activity_information_delete).performClick();
        Jobs.idle(200);
        assertEquals(before, count(list()));

        // Checks just this row in edit mode, with its position passed as the id.
        list().performItemClick(row(list(), position), position, position);
        messages.get().findViewById(R.id.activity_information_delete).performClick();
        Jobs.idleUntil("the message removed", () -> count(list()) == before - 1);
        reload();
        assertEquals(before - 1, count(list()));
        assertEquals(-1, rowOf("您的收货地址已更新。"));

        // A row's own delete removes it from the adapter at once, and the reload confirms the
        // server dropped it too.
        row(list(), rowOf("欢迎注册成为会员。")).findViewById(R.id.item_activity_information_delete_layout).performClick();
        assertEquals(before - 2, count(list()));
        Jobs.idle(300);
        reload();
        assertEquals(-1, rowOf("欢迎注册成为会员。"));
    }
}
