// Stand-in for the com.amap.api location SDK, which can't be had here: receives the fixes requested from
// LocationManagerProxy.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
