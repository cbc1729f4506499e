package com.syvalin.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the my tab's screens share; they act as user01 of the seed (member 2). */
final class Mine {

    private Mine() {
    }

    static void signedIn() {
        Jobs.useTestServer();
        Jobs.signedIn("user01", "user123", "2", 1);
    }

    /** The main screen, on the my tab, for member 2. */
    static ActivityController<MainActivity> myTab() {
        signedIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.activity_main_radio4)).performClick();
        Jobs.idle(100);
        return main;
    }

    /** The screen the activity started last, built from the intent it started. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Chooses a place in the area dialog the field opens. */
    static void pick(TextView field, String name) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ExpandableListView places = dialog.findViewById(R.id.dialog_area_choose_listView);
        ExpandableListAdapter adapter = places.getExpandableListAdapter();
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

    static int count(AdapterView<?> list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The position of the row whose view textId shows the text, -1 when none does. */
    static int indexOf(AdapterView<?> list, int textId, String text) {
        for (int i = 0; i < count(list); i++) {
            TextView t = row(list, i).findViewById(textId);
            if (t != null && t.getText().toString().contains(text)) {
                return i;
            }
        }
        return -1;
    }
}
