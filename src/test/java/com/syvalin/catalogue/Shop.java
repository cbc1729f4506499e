package com.syvalin.catalogue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.Jobs;
import com.syvalin.R;
import com.syvalin.TestServer;
import com.syvalin.activity.ProListActivity;
import com.syvalin.data.ProductData;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the catalogue job tests share: following the app's intents and reading its lists. */
final class Shop {

    /** Where the test server's images are. */
    static final String IMAGES = TestServer.url().replaceAll("/api/.*", "/img/");

    private Shop() {
    }

    /** The intent the activity started last, checked to be for that screen. */
    static Intent started(Activity from, Class<? extends Activity> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the activity started last, opened with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static ListView refreshable(Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** The product list's goods names as shown. */
    static List<String> goods(ProListActivity list) {
        Adapter adapter = refreshable(list, R.id.activity_pro_list_listView).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof ProductData) {
                names.add(((ProductData) adapter.getItem(i)).getName());
            }
        }
        return names;
    }

    static void waitForGoods(ProListActivity list, int count) {
        Jobs.idleUntil(count + " goods", () -> goods(list).size() == count);
        Jobs.idle(100);
    }

    /** Taps the row at that position of the list (header rows count). */
    static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
