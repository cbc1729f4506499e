// Stand-in for the com.amap.api location SDK, which can't be had here: one fix with its province, city and district.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String province;
    private final String city;
    private final String district;
    private final AMapException exception;

    public AMapLocation(String provider, String province, String city, String district,
            double latitude, double longitude) {
        super(provider);
        this.province = province;
        this.city = city;
        this.district = district;
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        // Every fix here reports error code 0; the real SDK sets a nonzero code when locating
        // fails.
        this.exception = new AMapException(0, "success");
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public AMapException getAMapException() {
        return exception;
    }
}
