/*
 * Shows a map with markers at a start point and an end point read from intent extras, centres the
 * camera between them, and shows their straight-line distance in kilometres. The MapView needs
 * every lifecycle call forwarded to it, and the overrides below do that.
 */
package com.syvalin.activity;

import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.syvalin.AppKey;
import com.syvalin.BaseActivity;
import com.syvalin.R;

/**
 * 路线：在地图上标出起点（用户位置）和终点（店面），并显示两点间的直线距离
 */
public class CalculateRouteActivity extends BaseActivity {

	private MapView mapView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculate_route);
		setTitle(R.string.screens_route_title);

		// A missing extra defaults to 0, which puts that point at latitude 0, longitude 0.
		LatLng start = new LatLng(getIntent().getDoubleExtra(AppKey.START_LATITUDE, 0),
				getIntent().getDoubleExtra(AppKey.START_LONGITUDE, 0));
		LatLng end = new LatLng(getIntent().getDoubleExtra(AppKey.END_LATITUDE, 0),
				getIntent().getDoubleExtra(AppKey.END_LONGITUDE, 0));

		mapView = (MapView) findViewById(R.id.activity_calculate_route_map);
		// The map must receive onCreate with the saved state before getMap is used.
		mapView.onCreate(savedInstanceState);
		AMap aMap = mapView.getMap();
		aMap.addMarker(new MarkerOptions().position(start).title(getString(R.string.screens_route_start)));
		aMap.addMarker(new MarkerOptions().position(end).title(getString(R.string.screens_route_end)));
		// 镜头对准两点的中点
		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
				(start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2), 12));

		// distanceBetween writes the distance in metres into results[0]; dividing by 1000 gives
		// kilometres, so 2500 m is shown as 2.5.
		float[] results = new float[1];
		Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);
		TextView distance = (TextView) findViewById(R.id.activity_calculate_route_distance);
		distance.setText(getString(R.string.screens_route_distance, results[0] / 1000f));
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saving the map's state lets the onCreate call above restore it.
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
}
