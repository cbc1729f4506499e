// Stand-in for the com.amap.api location SDK, which can't be had here: there is no positioning service, so
// the place reported is a setting, read from the System properties amap.province, amap.city,
// amap.district, amap.latitude and amap.longitude (default: 江苏省 南京市 玄武区 32.0603, 118.7969). Each request delivers
// one fix on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LocationManagerProxy {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<AMapLocationListener, Runnable> pending = new HashMap<AMapLocationListener, Runnable>();
    private boolean gpsEnable = true;

    private LocationManagerProxy(Context context) {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    public void requestLocationData(final String provider, long minTime, float minDistance,
            final AMapLocationListener listener) {
        removeUpdates(listener);
        Runnable delivery = new Runnable() {
            @Override
            public void run() {
                pending.remove(listener);
                listener.onLocationChanged(currentLocation(gpsEnable ? "gps" : provider));
            }
        };
        pending.put(listener, delivery);
        handler.post(delivery);
    }

    public void removeUpdates(AMapLocationListener listener) {
        Runnable delivery = pending.remove(listener);
        if (delivery != null) {
            handler.removeCallbacks(delivery);
        }
    }

    public void destroy() {
        for (Runnable delivery : pending.values()) {
            handler.removeCallbacks(delivery);
        }
        pending.clear();
    }

    private static AMapLocation currentLocation(String provider) {
        return new AMapLocation(provider,
                System.getProperty("amap.province", "江苏省"),
                System.getProperty("amap.city", "南京市"),
                System.getProperty("amap.district", "玄武区"),
                Double.parseDouble(System.getProperty("amap.latitude", "32.0603")),
                Double.parseDouble(System.getProperty("amap.longitude", "118.7969")));
    }
}
