/*
 * Walks the survey booking form that the home header's survey button opens. open() builds
 * MainActivity, clicks that button and builds ReservationSurveyActivity from the intent it
 * started. fill() sets every field the tests expect to pass: the place (through Ui's area dialog),
 * the text fields, two list dialogs, and one image that comes back from
 * MultiImageSelectorActivity. submit() clears earlier toasts and presses submit. The tests cover a
 * successful booking by a visitor, a booking by a signed-in dealer followed by a refusal for an
 * unknown member, and the form's own checks, which refuse before anything is sent.
 */
package com.syvalin.tools;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.ReservationSurveyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static com.syvalin.tools.Ui.text;
import static com.syvalin.tools.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Booking a survey from the home header, with a picked image, with or without a member. */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobTest {

    private ReservationSurveyActivity form;
    private View root;

    @Before
    public void start() {
        Jobs.useTestServer();
    }

    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_home_head_view_survey).performClick();
        // The form is started with a plain startActivity, not for a result, so
        // getNextStartedActivity finds it.
        form = Robolectric.buildActivity(ReservationSurveyActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        // The decor view holds the whole window, so the Ui.type and Ui.text helpers can find any
        // field of the form by its id.
        root = form.getWindow().getDecorView();
    }

    /** A complete form for a place in 江苏省-苏州市, with the picker's image. */
    private void fill() {
        // Picks province 0 and city 1. After this pick, the first test expects the label to read
        // 江苏省-苏州市-姑苏区.
        Ui.pickPlace(form.findViewById(R.id.activity_reservation_survey_place), 0, 1);
        type(root, R.id.activity_reservation_survey_address, "人民路8号");
        // Entry 1 of the type list, which the first test expects to show 独栋别墅.
        select(R.id.activity_reservation_survey_type, 1);
        select(R.id.activity_reservation_survey_structure, 0);
        type(root, R.id.activity_reservation_survey_length, "6");
        type(root, R.id.activity_reservation_survey_wide, "5");
        type(root, R.id.activity_reservation_survey_month, "300");
        type(root, R.id.activity_reservation_survey_name, "赵六");
        type(root, R.id.activity_reservation_survey_phone, "13712345678");

        GridView pictures = form.findViewById(R.id.activity_reservation_survey_picture);
        // Clicks the last cell of the picture grid, which opens the album dialog. After one image
        // has come back, the grid adapter counts 2 items.
        pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.item_picture_grid_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_pictures_from_album_selection_button)
                .performClick();
        // The picker is built from the intent the form started for a result. Whatever result the
        // picker sets during setup() is fed back to the form as the answer to that request.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, pick).setup().get();
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void select(int field, int position) {
        form.findViewById(field).performClick();
        // Each list field opens a dialog built around the same list id. getLatestDialog is the
        // dialog that the click above just opened.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_select_listView);
        shadowOf(list).performItemClick(position);
    }

    private void submit() {
        // Cleared first so that a toast from an earlier step cannot satisfy the next assertion.
        ShadowToast.reset();
        form.findViewById(R.id.activity_reservation_survey_submit).performClick();
    }

    @Test
    public void aVisitorBooksASurveyWithAPicture() {
        open();
        fill();
        assertEquals("江苏省-苏州市-姑苏区", text(root, R.id.activity_reservation_survey_place));
        assertEquals("独栋别墅", text(root, R.id.activity_reservation_survey_type));
        assertEquals("30.0", text(root, R.id.activity_reservation_survey_area));
        assertEquals(2, ((GridView) form.findViewById(R.id.activity_reservation_survey_picture)).getAdapter().getCount());
        submit();
        // The booking completes asynchronously, so the test waits until the form finishes before
        // checking the success toast.
        Jobs.idleUntil("the booking", form::isFinishing);
        assertEquals("提交请求成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberBooksAndAnUnknownMemberIsRefused() {
        Jobs.dealerSignedIn();
        open();
        fill();
        submit();
        Jobs.idleUntil("the booking", form::isFinishing);
        assertEquals("提交请求成功", ShadowToast.getTextOfLatestToast());

        // A second sign-in, as member 999, replaces the dealer. A fresh form is then opened and
        // filled the same way.
        Jobs.signedIn("ghost", "ghost123", "999", 1);
        open();
        fill();
        submit();
        // A refused booking leaves the form open, so the wait is on the failure toast instead of
        // on isFinishing.
        Jobs.idleUntil("the refusal", () -> "提交请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void theFormsChecksRefuseBeforeSending() {
        open();
        // With nothing filled in, the place check is the first to refuse.
        submit();
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        fill();
        type(root, R.id.activity_reservation_survey_wide, "");
        assertEquals("", text(root, R.id.activity_reservation_survey_area));
        submit();
        // This message is compared with the app's string resource, not a literal.
        assertEquals(form.getString(R.string.please_enter_roof_width), ShadowToast.getTextOfLatestToast());
        type(root, R.id.activity_reservation_survey_wide, "5");
        type(root, R.id.activity_reservation_survey_phone, "12712345678");
        submit();
        assertEquals("请输入正确的联系人电话", ShadowToast.getTextOfLatestToast());
        Jobs.idle(200);
        assertFalse(form.isFinishing());
    }
}
