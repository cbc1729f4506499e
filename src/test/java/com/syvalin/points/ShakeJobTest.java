/*
 * Shakes the shake screen under Robolectric by sending accelerometer events to its listeners, then
 * checks how many draws the server allows a member per day, that prizes appear in the winning
 * history, and that a prize's delivery address is checked field by field and accepted once.
 * start() registers one accelerometer with the shadow sensor manager and shake() sends events from
 * that same sensor, so they reach whatever listener the screen registered. Each shake is followed
 * by idling the main looper past the app's pause and then waiting for either a draw or the used-up
 * toast.
 */
package com.syvalin.points;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.SharkAddressActivity;
import com.syvalin.activity.SharkOffActivity;
import com.syvalin.activity.WinningRecordActivity;
import com.syvalin.data.WinningRecordData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Shaking the phone draws from the server as often as it allows; a prize's address is taken once. */
@RunWith(RobolectricTestRunner.class)
public class ShakeJobTest {

    /**
     * The toast shown when a shake comes after the day's draws are used; shake() also stops
     * waiting when it appears.
     */
    private static final String USED_UP = "您今天的次数已经用完了，明天再来吧~";
    private Sensor accelerometer;

    @Before
    public void start() {
        Jobs.useTestServer();
        // The shadow accelerometer is added before any screen is built, so the shake screen finds
        // one to listen to.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);
    }

    private WinningRecordActivity winHistory(Intent intent) {
        WinningRecordActivity records = Robolectric.buildActivity(WinningRecordActivity.class, intent).setup().get();
        // A fixed 500 ms idle gives the records time to load; no condition is waited on.
        Jobs.idle(500);
        return records;
    }

    private static WinningRecordData row(WinningRecordActivity records, int i) {
        return (WinningRecordData) ((ListView) records.findViewById(R.id.activity_winning_record_listView)).getAdapter().getItem(i);
    }

    private static int rows(WinningRecordActivity records) {
        return ((ListView) records.findViewById(R.id.activity_winning_record_listView)).getAdapter().getCount();
    }

    /** A strong shake, then the app's pause before it asks the server, then its answer. */
    private void shake(SharkOffActivity shark) {
        SensorManager sensors = (SensorManager) shark.getSystemService(Context.SENSOR_SERVICE);
        // Readings of 3, 24 and 9.8 on the three axes make a strong shake; the timestamp is fixed
        // at 1.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{3f, 24f, 9.8f}).setTimestamp(1).build());
        // Idling 1600 ms of looper time covers the app's pause before it asks the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        View button = shark.findViewById(R.id.activity_shake_off_button);
        Jobs.idleUntil("the draw", () -> button.getVisibility() == View.VISIBLE
                || USED_UP.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shakesDrawUntilTheDaysTriesAreUsedAndPrizesAreListed() throws InterruptedException {
        Jobs.signedIn("user01", "user123", "2", 1);
        int before = rows(winHistory(new Intent()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_home_head_view_shark).performClick();
        SharkOffActivity shark = Robolectric.buildActivity(SharkOffActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Jobs.idle(500);
        Button button = shark.findViewById(R.id.activity_shake_off_button);
        TextView prize = shark.findViewById(R.id.activity_shake_off_get_prize_text);
        int draws = 0;
        int prizes = 0;
        // Each pass shakes once; a draw shows the button, and a shake that leaves the button
        // hidden ends the loop.
        while (true) {
            shake(shark);
            if (button.getVisibility() != View.VISIBLE) {
                break;
            }
            draws++;
            if (prize.getVisibility() == View.VISIBLE) {
                prizes++;
            }
            // The label 领取奖励 marks a prize to claim: clicking it starts another screen with the
            // prize name, which the prize label must echo, while any other label starts nothing.
            boolean toSend = button.getText().toString().equals("领取奖励");
            button.performClick();
            Intent next = shadowOf(shark).getNextStartedActivity();
            if (toSend) {
                assertEquals("获取" + next.getStringExtra("prizeName"), prize.getText().toString());
            } else {
                assertNull(next);
            }
            assertEquals(View.GONE, button.getVisibility());
            Thread.sleep(2100); // the app takes a shake only 2 s after the last one, by the wall clock
        }
        // Three draws succeed, and the shake after them gets the used-up toast.
        assertEquals(3, draws);
        assertEquals(USED_UP, ShadowToast.getTextOfLatestToast());

        // A freshly opened shake screen reports the used draws on its own, with slightly different
        // wording.
        Robolectric.buildActivity(SharkOffActivity.class).setup();
        Jobs.idleUntil("the count", () -> "您的次数已经用完了，明天在来吧~".equals(ShadowToast.getTextOfLatestToast()));

        ((RadioButton) main.findViewById(R.id.activity_main_radio4)).performClick();
        Jobs.idle(300);
        main.findViewById(R.id.fragment_my_login_money).performClick();
        // The winning history reached from the member tab must grow by exactly the prizes counted
        // in the loop.
        assertEquals(before + prizes, rows(winHistory(shadowOf(main).getNextStartedActivity())));
    }

    private static void pick(TextView field, String name) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ExpandableListView places = dialog.findViewById(R.id.dialog_area_choose_listView);
        ExpandableListAdapter adapter = places.getExpandableListAdapter();
        // Searches every child of every group in the place dialog and clicks the view of the first
        // match; a name that is not found fails the test.
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (adapter.getChild(g, c).equals(name)) {
                    adapter.getChildView(g, c, false, null, places).performClick();
                    return;
                }
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    private static String submit(SharkAddressActivity form) {
        // Clearing the toasts first makes the wait end on this submission's message, not an
        // earlier one.
        ShadowToast.reset();
        form.findViewById(R.id.activity_shark_address_submit).performClick();
        Jobs.idleUntil("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPrizesAddressIsCheckedAndTakenOnce() {
        Jobs.dealerSignedIn();
        WinningRecordActivity records = winHistory(new Intent());
        // Row 0 of the dealer's records is the seeded prize that the form below names.
        assertEquals("太阳能充电宝", row(records, 0).getTitle());
        assertEquals("2025-04-30", row(records, 0).getTime());

        Intent intent = new Intent().putExtra("prizeId", "1").putExtra("prizeName", "太阳能充电宝");
        SharkAddressActivity form = Robolectric.buildActivity(SharkAddressActivity.class, intent).setup().get();
        assertEquals("太阳能充电宝", ((TextView) form.findViewById(R.id.activity_shark_address_prize)).getText().toString());
        // Submissions are refused in the order name, phone, province, detailed address, each
        // refusal naming the first gap.
        assertEquals("请输入您的姓名", submit(form));
        ((EditText) form.findViewById(R.id.activity_address_modify_name)).setText("王建国");
        ((EditText) form.findViewById(R.id.activity_address_modify_phone)).setText("1380000");
        assertEquals("请输入正确的联系方式", submit(form));
        ((EditText) form.findViewById(R.id.activity_address_modify_phone)).setText("13800000001");
        assertEquals("请选择您的所在省份", submit(form));
        // City and district are picked after the province, each from its own dialog.
        pick(form.findViewById(R.id.activity_address_modify_province), "江苏省");
        pick(form.findViewById(R.id.activity_address_modify_city), "南京市");
        pick(form.findViewById(R.id.activity_address_modify_area), "玄武区");
        assertEquals("请输入您的详细地址", submit(form));
        ((EditText) form.findViewById(R.id.activity_address_modify_address)).setText("中山路18号");
        assertEquals("提交成功", submit(form));
        // Sending the same prize's address a second time is refused.
        assertEquals("提交失败", submit(form));
    }
}
