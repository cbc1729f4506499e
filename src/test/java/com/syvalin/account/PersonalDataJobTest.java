/*
 * Robolectric tests of the personal-data screen, which is reached by tapping the avatar on
 * MainActivity's my tab. open registers a fresh member by phone and marks them signed in. It then
 * clicks the avatar and builds the activity that click started. reopen rebuilds a screen from an
 * intent so that saved values can be read back. The first test edits the names, gender, birthday
 * and avatar, saves them, and checks the card dialog's name and the text its QR code decodes to.
 * The second test checks the toasts that refuse blank names and a taken user name.
 */
package com.syvalin.account;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.PersonalDataActivity;
import com.syvalin.dialog.MyCardDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vn.tungdx.mediapicker.activities.MediaPickerActivity;

import static com.syvalin.account.Members.set;
import static com.syvalin.account.Members.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Personal data, from the my tab's avatar, for members only these tests use. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataJobTest {

    /**
     * Built fresh before each test in start. open clicks the avatar on this activity.
     */
    private MainActivity main;
    /**
     * Set by open from Members.register and used later to build the expected QR text.
     */
    private String memberId;

    @Before
    public void start() {
        // Called before MainActivity is built, so the activity is created with the test server
        // already chosen.
        Jobs.useTestServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Members.settled();
    }

    /**
     * Each test passes its own phone (…126, …128), so each registers its own member.
     */
    private PersonalDataActivity open(String phone) {
        memberId = Members.register(phone, "abc12345");
        Jobs.signedIn(phone, "abc12345", memberId, 1);
        Members.myTab(main);
        main.findViewById(R.id.fragment_my_login_image).performClick();
        // The avatar click only records the started intent. getNextStartedActivity takes that
        // intent and reopen builds the screen from it.
        return reopen(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Builds and fully sets up a PersonalDataActivity from the intent, then calls Members.settled,
     * as start does after building MainActivity. It serves both the first open and the later
     * re-read of saved values.
     */
    private static PersonalDataActivity reopen(Intent intent) {
        PersonalDataActivity screen = Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
        Members.settled();
        return screen;
    }

    /**
     * button is a DialogInterface.BUTTON_* constant. Jobs.idle(50) follows the click before the
     * caller looks at the screen again.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        Jobs.idle(50);
    }

    /**
     * Samples the bitmap at its midpoint; for a 200 by 100 bitmap that is pixel (100, 50).
     * Comparing samples is how the tests tell that the avatar image changed. A drawable that is
     * not a BitmapDrawable throws ClassCastException.
     */
    private static int centre(ImageView view) {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Copies the ARGB pixels row by row (stride equals width) into a ZXing luminance source and
     * decodes it as a QR code. If no code is found, decode throws and the test fails.
     */
    private static String decode(ImageView view) throws Exception {
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void changedDataAndAvatarAreSavedAndTheCardCarriesThem() throws Exception {
        PersonalDataActivity screen = open("13700000126");
        assertEquals("13700000126", text(screen, R.id.activity_personal_data_user_phoneNumber));
        // The header check is pressed once before the fields are set. The later press through
        // Members.click on the same id is the one followed by the save toast.
        screen.findViewById(R.id.head_right_check).performClick();
        set(screen, R.id.activity_personal_data_user_name, "h5member");
        set(screen, R.id.activity_personal_data_name, "王小明");
        screen.findViewById(R.id.activity_personal_data_user_gander).performClick();
        // Position 0 of the gender list; the reopened screen later reads 男, so that is what this
        // position saves.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        screen.findViewById(R.id.activity_personal_data_user_birthday).performClick();
        // The birthday click shows a DatePickerDialog. Its months are zero-based, so
        // updateDate(1990, 4, 20) is May 20, shown after reopening as 1990-5-20 without zero
        // padding.
        AlertDialog date = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.app.DatePickerDialog) date).updateDate(1990, 4, 20);
        press(date, DialogInterface.BUTTON_POSITIVE);

        screen.findViewById(R.id.activity_personal_data_portrait).performClick();
        // The negative button of the portrait dialog is followed by a started picker intent, which
        // the test takes instead of choosing a file.
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The picker is built from the same intent, and its result code and intent are handed back
        // through receiveResult, standing in for a chosen picture.
        MediaPickerActivity picker = Robolectric.buildActivity(MediaPickerActivity.class, pick).setup().get();
        ImageView head = screen.findViewById(R.id.activity_personal_data_head_image);
        // Sampled before the result is delivered, so the wait below can tell when the avatar has
        // changed.
        int before = centre(head);
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Jobs.idleUntil("the upload", () -> centre(head) != before);
        // Kept so the reopened screen can be checked to show the same image after the save.
        int picked = centre(head);
        Members.click(screen, R.id.head_right_check);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.activity_personal_data_my_card).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof MyCardDialog);
        assertEquals("王小明", ((TextView) card.findViewById(R.id.dialog_my_card_name)).getText().toString());
        // The QR text carries the member id, user name and phone as a query string. The real name
        // appears only in the name view.
        assertEquals("member_id=" + memberId + "&member_name=h5member&member_phone=13700000126",
                decode(card.findViewById(R.id.dialog_my_card_qr_code)));
        // screen.getIntent() is the avatar click's intent, so this builds a new screen that reads
        // the saved data back.
        PersonalDataActivity again = reopen(screen.getIntent());
        assertEquals("h5member", text(again, R.id.activity_personal_data_user_name));
        assertEquals("王小明", text(again, R.id.activity_personal_data_name));
        assertEquals("男", text(again, R.id.activity_personal_data_user_gander));
        assertEquals("1990-5-20", text(again, R.id.activity_personal_data_user_birthday));
        ImageView avatar = again.findViewById(R.id.activity_personal_data_head_image);
        // The avatar can arrive after setup, so this waits until its centre pixel matches the
        // picked image's.
        Jobs.idleUntil("the uploaded avatar", () -> centre(avatar) == picked);
    }

    @Test
    public void blankNamesAndATakenUserNameAreRefused() {
        PersonalDataActivity screen = open("13700000128");
        screen.findViewById(R.id.head_right_check).performClick();
        set(screen, R.id.activity_personal_data_user_name, "   ");
        Members.click(screen, R.id.head_right_check);
        assertEquals("用户名不能全部输入空格", ShadowToast.getTextOfLatestToast());
        // Each retry presses the header check once before changing a field, as the first test
        // does.
        screen.findViewById(R.id.head_right_check).performClick();
        set(screen, R.id.activity_personal_data_user_name, "user01");
        Members.click(screen, R.id.head_right_check);
        // With a user name set, the blank real name is refused next, which shows the user name is
        // checked first.
        assertEquals("姓名不能全部输入空格", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.head_right_check).performClick();
        set(screen, R.id.activity_personal_data_name, "李四");
        Members.click(screen, R.id.head_right_check);
        // user01 already belongs to the member SignInJobTest signs in, so with both names filled
        // in the save ends in the taken-name toast.
        assertEquals("用户名已存在", ShadowToast.getTextOfLatestToast());
    }
}
