// Stand-in for the com.amap.api map SDK, which can't be had here: the map's view. It draws no tiles; it
// holds the AMap, keeps the camera position across onSaveInstanceState / onCreate, and shows the
// info window of a marker.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_LATITUDE = "com.amap.api.maps.MapView.latitude";
    private static final String KEY_LONGITUDE = "com.amap.api.maps.MapView.longitude";
    private static final String KEY_ZOOM = "com.amap.api.maps.MapView.zoom";

    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        CameraPosition position = new CameraPosition(new LatLng(0, 0), 10);
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            position = new CameraPosition(new LatLng(savedInstanceState.getDouble(KEY_LATITUDE),
                    savedInstanceState.getDouble(KEY_LONGITUDE)), savedInstanceState.getFloat(KEY_ZOOM));
        }
        map = new AMap(this, position);
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map != null) {
            CameraPosition position = map.getCameraPosition();
            outState.putDouble(KEY_LATITUDE, position.target.latitude);
            outState.putDouble(KEY_LONGITUDE, position.target.longitude);
            outState.putFloat(KEY_ZOOM, position.zoom);
        }
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
            map = null;
        }
    }
}
