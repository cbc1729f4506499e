package com.syvalin.content;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Following the app from one screen to the next, and reading what a screen shows. */
final class Screens {

    private Screens() {
    }

    /** The intent the screen started last, checked to open that screen. */
    static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen the given one has just asked for. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The list or grid inside a pull-to-refresh view. */
    static AbsListView refreshable(Activity a, int id) {
        return ((PullToRefreshAdapterViewBase<?>) a.findViewById(id)).getRefreshableView();
    }

    /** The list's own adapter, without the header rows. */
    static Adapter rows(AbsListView list) {
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    static int count(AbsListView list) {
        return rows(list) == null ? 0 : rows(list).getCount();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
