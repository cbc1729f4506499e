/*
 * Checks the dealer store list from the home header, one store's detail with its map marker and
 * info window, and the route page that the window opens. The route is checked against a distance
 * computed here with Location.distanceBetween and formatted through the app's string resource.
 * Collecting a store is checked by reopening the detail from the same intent, so its label
 * reflects the server's state.
 */
package com.syvalin.content;

import android.content.Intent;
import android.location.Location;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.syvalin.Jobs;
import com.syvalin.MainActivity;
import com.syvalin.R;
import com.syvalin.activity.CalculateRouteActivity;
import com.syvalin.activity.DealerStoreActivity;
import com.syvalin.activity.StoreDetailsActivity;
import com.syvalin.http.bean.ExperienceGetListDataListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.syvalin.content.Screens.count;
import static com.syvalin.content.Screens.next;
import static com.syvalin.content.Screens.refreshable;
import static com.syvalin.content.Screens.rows;
import static com.syvalin.content.Screens.started;
import static com.syvalin.content.Screens.text;
import static org.junit.Assert.assertEquals;

/** The stores from the home header, a store on the map, its route and collecting it. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest {

    private DealerStoreActivity stores;
    private AbsListView list;

    @Before
    public void open() {
        Jobs.useTestServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fragment_home_head_view_experience).performClick();
        stores = next(main, DealerStoreActivity.class);
        list = refreshable(stores, R.id.activity_dealer_store_listView);
        // Four stores load into the list.
        Jobs.idleUntil("the stores", () -> count(list) == 4);
    }

    /**
     * Builds the detail from the given intent and waits until the firm name is filled, which marks
     * the store as loaded; a test can call it twice with one intent to reopen the same store.
     */
    private StoreDetailsActivity openStore(Intent intent) {
        StoreDetailsActivity store = Robolectric.buildActivity(StoreDetailsActivity.class, intent).setup().get();
        Jobs.idleUntil("the store", () -> text(store, R.id.activity_store_details_textView_firm_name).length() > 0);
        return store;
    }

    @Test
    public void aStoreShowsOnTheMapAndTheRouteRunsFromTheReportedPosition() {
        assertEquals("杭州西湖体验馆", ((ExperienceGetListDataListBean) rows(list).getItem(3)).getName());
        // List positions count a header before the rows, so position 4 is adapter row 3, the store
        // checked above.
        list.performItemClick(null, 4, 3);
        Intent intent = started(stores, StoreDetailsActivity.class);
        // That row's store carries address id 1.
        assertEquals("1", intent.getStringExtra("experience_address_id"));
        StoreDetailsActivity store = openStore(intent);
        assertEquals("0571-88880001", text(store, R.id.activity_store_details_textView_phone));
        assertEquals("浙江省杭州市西湖区文三路100号", text(store, R.id.activity_store_details_textView_address));

        MapView map = store.findViewById(R.id.activity_store_details_map);
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        // Coordinates are compared with a tiny delta, so they must match to nine places.
        assertEquals(30.280, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(120.130, markers.get(0).getPosition().longitude, 1e-9);
        // The info window is taken to be the map's last child view.
        ViewGroup window = (ViewGroup) map.getChildAt(map.getChildCount() - 1);
        assertEquals("杭州西湖体验馆", text(store, R.id.map_info_store_name));

        window.performClick();
        CalculateRouteActivity route = next(store, CalculateRouteActivity.class);
        List<Marker> ends = ((MapView) route.findViewById(R.id.activity_calculate_route_map)).getMap().getMapScreenMarkers();
        // The first route marker is the start and the second is the store.
        assertEquals(32.0603, ends.get(0).getPosition().latitude, 1e-9);
        assertEquals(118.7969, ends.get(0).getPosition().longitude, 1e-9);
        assertEquals(30.280, ends.get(1).getPosition().latitude, 1e-9);
        float[] metres = new float[1];
        Location.distanceBetween(32.0603, 118.7969, 30.280, 120.130, metres);
        // The expected text runs the same kilometre figure through the app's own format string, so
        // the check follows that format rather than a fixed number.
        assertEquals(route.getString(R.string.screens_route_distance, metres[0] / 1000f),
                text(route, R.id.activity_calculate_route_distance));
    }

    @Test
    public void aMemberCollectsAStoreAndTheNextVisitShowsIt() {
        Jobs.signedIn("user01", "user123", "2", 1);
        // Position 2 is row 1, for the same header reason as above.
        list.performItemClick(null, 2, 1);
        Intent intent = started(stores, StoreDetailsActivity.class);
        StoreDetailsActivity store = openStore(intent);
        assertEquals("收藏", text(store, R.id.head_right_text));

        store.findViewById(R.id.head_right_text).performClick();
        Jobs.idleUntil("collected", () -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // Reopened from the same intent, the store reads back as collected.
        StoreDetailsActivity again = openStore(intent);
        assertEquals("已收藏", text(again, R.id.head_right_text));

        again.findViewById(R.id.head_right_text).performClick();
        Jobs.idleUntil("no longer collected", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // The label flips back on the same screen once the toast has shown.
        assertEquals("收藏", text(again, R.id.head_right_text));
    }
}
