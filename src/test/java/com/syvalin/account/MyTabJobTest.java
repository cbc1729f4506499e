/*
 * Exercises the my tab and settings as user01 (member 2), and booking the activity from the home
 * header, against the test server. Expected values are read from the server at test time, not
 * fixed in the test. Order-count badges are compared by drawing each RedButton to a bitmap, which
 * is why native graphics are used. The tests cover the unread-message badge, the screen opened by
 * each entry, sign-in prompts for a guest, refusing a second booking, and the settings version
 * check and logout, after which the tab shows the signed-out panel.
 */
package com.syvalin.account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syvalin.Jobs;
import com.syvalin.JingKeYunApp;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.TestServer;
import com.syvalin.activity.*;
import com.syvalin.activity.myorder.AllOrderActivity;
import com.syvalin.dialog.ServiceSelectDialog;
import com.syvalin.dialog.SettingTrueDialog;
import com.syvalin.dialog.SignUpDialog;
import com.syvalin.view.RedButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The my tab and settings, for user01 (member 2); booking the activity from the home header. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTabJobTest {

    /**
     * The controller is kept so that a test can drive the activity through its lifecycle later.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() {
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the progress dialogs of the requests sent at startup are gone.
        Members.settled();
    }

    private View my(int id) {
        return main.get().findViewById(id);
    }

    /**
     * Each call takes the next intent from the queue, and returns null when no screen was started.
     */
    private Intent opened() {
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /**
     * Member 2's orders in one state. A reply with a non-zero code counts as 0 orders.
     */
    private static int ordersIn(String state) {
        JsonObject data = Jobs.call("Order.orderlist", "{\"member_id\":2,\"type\":\"" + state + "\"}");
        return data.get("code").getAsInt() == 0 ? data.getAsJsonArray("info").size() : 0;
    }

    /** The button draws what it draws when set to that number. */
    private static void assertShows(int number, RedButton button) {
        // Draws the button as it is, sets the number and draws again. The two bitmaps match only
        // if the button already showed that number, and 0 and any negative number all look the
        // same because none draws a badge.
        Bitmap shown = drawn(button);
        button.setNumber(number);
        assertTrue(shown.sameAs(drawn(button)));
    }

    private static Bitmap drawn(View view) {
        // Sized to the laid-out view; Bitmap.createBitmap throws if the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void assertSentToSignIn() {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还未登录，请先登录才能继续操作", shadowOf(prompt).getMessage().toString());
        // The positive button should lead to SignInActivity, which is checked after idling.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idle(50);
        assertEquals(SignInActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void theMyTabShowsTheMembersDataOrderCountsAndUnreadMessages() {
        Jobs.signedIn("user01", "user123", "2", 1);
        Members.myTab(main.get());
        JsonObject info = Jobs.call("User.getUserInfo", "{\"member_id\":\"2\"}")
                .getAsJsonArray("info").get(0).getAsJsonObject();
        assertEquals(info.get("member_truename").getAsString(), Members.text(main.get(), R.id.fragment_my_login_name));
        // A negative point balance is expected to show as 0.
        assertEquals("积分：" + Math.max(0, info.get("point").getAsInt()), Members.text(main.get(), R.id.fragment_my_login_score));
        // States "10", "30" and "80" are the counts expected on the pay, receive and evaluate
        // buttons.
        assertShows(ordersIn("10"), (RedButton) my(R.id.fragment_my_login_pay));
        assertShows(ordersIn("30"), (RedButton) my(R.id.fragment_my_login_receive));
        assertShows(ordersIn("80"), (RedButton) my(R.id.fragment_my_login_evaluate));

        int unread = 0;
        // Messages with r_state "2" are counted as unread.
        for (JsonElement m : Jobs.call("User.getMsgList", "{\"member_id\":\"2\"}").getAsJsonArray("list")) {
            unread += m.getAsJsonObject().get("r_state").getAsString().equals("2") ? 1 : 0;
        }
        ViewGroup box = (ViewGroup) my(R.id.fragment_my_login_email).getParent();
        // The unread badge is the last child of the email entry's parent.
        TextView badge = (TextView) box.getChildAt(box.getChildCount() - 1);
        assertEquals(String.valueOf(unread), badge.getText().toString());
        // With no unread messages the badge must be GONE, not merely INVISIBLE.
        assertEquals(unread > 0 ? View.VISIBLE : View.GONE, badge.getVisibility());
    }

    @Test
    public void repliesArrivingAfterTheMyTabWasLeftAreHarmless() {
        Jobs.signedIn("user01", "user123", "2", 1);
        // executePendingTransactions switches the fragments at once, so the tab is left before its
        // replies arrive.
        my(R.id.activity_main_radio4).performClick();
        main.get().getSupportFragmentManager().executePendingTransactions();
        assertEquals(View.VISIBLE, my(R.id.fragment_my_login).getVisibility());
        my(R.id.activity_main_radio1).performClick();
        main.get().getSupportFragmentManager().executePendingTransactions();
        // The replies then land after the tab was left; the test passes if nothing throws and the
        // activity stays open.
        Members.settled();
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Jobs.signedIn("user01", "user123", "2", 1);
        Members.myTab(main.get());
        // The first seven entries open their own screens. The last four all open AllOrderActivity.
        int[] ids = {R.id.fragment_my_login_email, R.id.fragment_my_login_set, R.id.fragment_my_login_image,
                R.id.fragment_my_login_money, R.id.fragment_my_login_score_detail,
                R.id.fragment_my_login_my_collect, R.id.fragment_my_login_address, R.id.fragment_my_login_all_order,
                R.id.fragment_my_login_pay, R.id.fragment_my_login_receive, R.id.fragment_my_login_evaluate};
        Class<?>[] screens = {InformationActivity.class, SettingActivity.class, PersonalDataActivity.class,
                WinningRecordActivity.class, ScoreActivity.class, MyCollectActivity.class,
                HarvestAddressManagerActivity.class};
        for (int i = 0; i < ids.length; i++) {
            my(ids[i]).performClick();
            Intent intent = opened();
            Class<?> screen = i < screens.length ? screens[i] : AllOrderActivity.class;
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            // Screens without order_type expect the default -1. The four order entries expect 0 to
            // 3, so pay, at index 8, gives 8 - 7 = 1.
            assertEquals(Math.max(-1, i - screens.length), intent.getIntExtra("order_type", -1));
        }
        // Customer service shows a dialog rather than starting a screen.
        my(R.id.fragment_my_custom_service).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ServiceSelectDialog);
    }

    @Test
    public void aGuestIsSentToSignInFromTheActivityBookingAndTheMyTab() {
        // A guest's booking tap must send no request: the number of progress dialogs stays the
        // same.
        long sent = Members.requestsSent();
        my(R.id.fragment_home_head_book).performClick();
        assertEquals(sent, Members.requestsSent());
        assertSentToSignIn();

        Members.myTab(main.get());
        assertEquals(View.VISIBLE, my(R.id.fragment_my_not_login).getVisibility());
        my(R.id.fragment_my_login_all_order).performClick();
        // As a guest, all orders opens nothing and prompts for sign-in instead.
        assertNull(opened());
        assertSentToSignIn();
    }

    @Test
    public void aMemberBooksTheActivityOnceAndASecondBookingIsRefused() {
        // A newly registered member, so the first booking should be accepted.
        Jobs.signedIn("13700000127", "abc12345", Members.register("13700000127", "abc12345"), 1);
        Members.click(main.get(), R.id.fragment_home_head_book);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SignUpDialog);
        // The acknowledge button closes the booking dialog.
        dialog.findViewById(R.id.activity_dialog_i_know).performClick();
        assertFalse(dialog.isShowing());
        Members.click(main.get(), R.id.fragment_home_head_book);
        assertEquals("您已经预约过了，请勿重复预约", ShadowToast.getTextOfLatestToast());
        // The refused second booking must not show another SignUpDialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SignUpDialog).count());
    }

    @Test
    public void settingsReportTheServersNewVersionAndLogOut() {
        Jobs.signedIn("user01", "user123", "2", 1);
        Members.myTab(main.get());
        my(R.id.fragment_my_login_set).performClick();
        // Builds the settings screen from the intent the my tab issued.
        SettingActivity settings = Members.next(main.get(), SettingActivity.class);
        assertEquals("当前版本：1.0", Members.text(settings, R.id.activity_setting_current_version));
        // The version check finds 1.1 on the server and shows a confirm dialog. Confirming starts
        // an ACTION_VIEW intent for the download.
        Members.click(settings, R.id.action_setting_top_view);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingTrueDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_setting_true_sure).performClick();
        Intent download = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // Expected URL: the server URL with everything from "/api/" on replaced by the apk path.
        assertEquals(TestServer.url().replaceFirst("/api/.*", "/download/app-1.1.apk"), download.getDataString());

        // Logging out finishes settings, opens sign-in and clears the login flag.
        Members.click(settings, R.id.action_setting_button);
        assertTrue(settings.isFinishing());
        Members.next(settings, SignInActivity.class);
        assertFalse(JingKeYunApp.getApp().isLogin());
        // Taking the main activity through stop and restart makes the my tab read the login state
        // again, so it now shows the signed-out panel.
        main.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, my(R.id.fragment_my_not_login).getVisibility());
        assertEquals(View.GONE, my(R.id.fragment_my_login).getVisibility());
    }
}
