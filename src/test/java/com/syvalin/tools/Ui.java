package com.syvalin.tools;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.syvalin.R;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** What the tool tests do on screen: pick places in the app's two area dialogs, type, read. */
final class Ui {

    private Ui() {
    }

    /** Clicks the place label and picks province and city (by position) in AddressCheckDataDialog. */
    static void pickPlace(View label, int province, int city) {
        label.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        scroll(dialog.findViewById(R.id.dialog_address_check_data_province), province);
        scroll(dialog.findViewById(R.id.dialog_address_check_data_city), city);
        dialog.findViewById(R.id.dialog_address_check_data_sure).performClick();
    }

    /** What a swipe of the wheel does: sets the value and tells the listener. */
    private static void scroll(NumberPicker picker, int value) {
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /** Clicks an area field and taps the name in the AreaChooseDialog it opens. */
    static void choose(View field, String name) {
        field.performClick();
        ExpandableListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_area_choose_listView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                if (name.equals(adapter.getChild(g, c))) {
                    adapter.getChildView(g, c, false, null, list).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no " + name + " in the area list");
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
