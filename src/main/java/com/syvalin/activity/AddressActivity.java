/*
 * Base screen for choosing a province, city and district that also tracks the device's current
 * area. onStart turns names already shown in the province and city fields into IDs. onResume
 * starts network-based location updates and onPause stops them. Each successful fix overwrites the
 * located coordinates and the three area IDs, which are looked up by name through the application.
 */
package com.syvalin.activity;

import android.location.Location;
import android.util.Log;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.syvalin.BaseActivity;
import com.syvalin.JingKeYunApp;

/**
 * 省市区选择的基类：保存选中的省、市及其ID（AreaChooseDialog 填写），
 * 以及定位得到的当前省、市、区ID和经纬度
 */
public class AddressActivity extends BaseActivity implements AMapLocationListener {

	/** 省、市、区控件，由子类在 onCreate 中赋值 */
	public TextView province;
	public TextView city;
	public TextView area;

	/** 选中的省、市名称 */
	public String provinceChoose;
	public String cityChoose;

	/** 选中的省、市ID，未选择时为 -1 */
	public int provinceId = -1;
	public int cityId = -1;

	/** 是否允许打开地区选择框 */
	public boolean isDouble = true;

	/** 定位得到的省、市、区ID */
	public String localProvince = "0";
	public String localCity = "0";
	public String localarea = "0";

	/** 定位得到的纬度、经度 */
	public double localLatitude;
	public double localLongitute;

	private LocationManagerProxy mLocationManagerProxy;

	@Override
	protected void onStart() {
		super.onStart();
		// 修改地址时控件已有省市名称，从名称取得ID，以便直接选择市、区
		if (provinceId < 0 && province != null && province.getText().length() > 0) {
			// A lookup that returns 0 or less leaves the ID at -1, so the field still counts as
			// not chosen.
			int id = JingKeYunApp.getApp().getCityID(province.getText().toString());
			if (id > 0) {
				provinceId = id;
			}
		}
		if (cityId < 0 && city != null && city.getText().length() > 0) {
			int id = JingKeYunApp.getApp().getCityID(city.getText().toString());
			if (id > 0) {
				cityId = id;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mLocationManagerProxy = LocationManagerProxy.getInstance(this);
		mLocationManagerProxy.setGpsEnable(false);
		// Network location only, since GPS is switched off just above, with updates at most once a
		// minute or after 15 metres of movement.
		mLocationManagerProxy.requestLocationData("lbs", 60 * 1000L, 15, this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 停止定位
		mLocationManagerProxy.removeUpdates(this);
		mLocationManagerProxy.destroy();
	}

	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// Error code 0 means success; a failed fix is logged and the previous values are kept.
		if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {
			localLatitude = aMapLocation.getLatitude();
			localLongitute = aMapLocation.getLongitude();
			// Unlike in onStart, any lookup result, including 0 or less, is stored here as a
			// string.
			localProvince = String.valueOf(JingKeYunApp.getApp().getCityID(aMapLocation.getProvince()));
			localCity = String.valueOf(JingKeYunApp.getApp().getCityID(aMapLocation.getCity()));
			localarea = String.valueOf(JingKeYunApp.getApp().getCityID(aMapLocation.getDistrict()));
		} else if (aMapLocation != null) {
			Log.e("AmapErr", "Location ERR:" + aMapLocation.getAMapException().getErrorCode());
		}
	}

	@Override
	public void onLocationChanged(Location location) {

	}
}
