/*
 * Lists dealer stores loaded from the server into a pull-to-refresh list, while tracking the
 * device location with AMap network positioning. `onResume` puts the list into the refreshing
 * state; that triggers `refreshListener`, which calls `httpSetData()`. Location updates run only
 * between `onResume` and `onPause`, and store the latest coordinates in `addStr`. Tapping a store
 * sends its id and those coordinates to `StoreDetailsActivity`.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.model.Marker;
import com.bm.base.interfaces.ShowData;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.DealerStoreAdapter;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ExperienceGetListBean;
import com.syvalin.http.bean.ExperienceGetListDataListBean;
import com.syvalin.http.post.ExperienceGetListPostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 经销商店面列表
 * 
 */
public class DealerStoreActivity extends BaseActivity implements AMapLocationListener{

	private ListView listView = null;
	private List<ExperienceGetListDataListBean> listBeans;

	private PullToRefreshListView pullToRefreshListView;

	private LocationManagerProxy mLocationManagerProxy;
	/** 纬度、经度 */
	private double[] addStr = new double[] { 0d, 0d };

	private Marker marker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dealer_store);
		init();
		
		pullToRefreshListView.setOnRefreshListener(refreshListener);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intent = new Intent();
				intent.setClass(DealerStoreActivity.this,
						StoreDetailsActivity.class);
				intent.putExtra("experience_address_id",
						listBeans.get(position - 1).getId());
				intent.putExtra("latitude", addStr[0]);
				intent.putExtra("longitude", addStr[1]);
				startActivity(intent);
			}
		});
	}

	private void init() {
		setTitle(R.string.dealer_store);
		pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.activity_dealer_store_listView);
		// The click listener and the adapter are set on this inner `ListView`, not on the
		// pull-to-refresh wrapper.
		listView = pullToRefreshListView.getRefreshableView();

		mLocationManagerProxy = LocationManagerProxy.getInstance(this);
		// With GPS turned off, fixes come from network positioning only.
		mLocationManagerProxy
				.setGpsEnable(false);

	}

	/** 加载数据 listview刷新监听器 */
	private PullToRefreshBase.OnRefreshListener<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener<ListView>() {

		@Override
		public void onRefresh(PullToRefreshBase refreshView) {
			httpSetData();
		}
	};

	public void httpSetData() {
		HttpService.experienceGetList(DealerStoreActivity.this,
				new ShowData<ExperienceGetListBean>() {
					@Override
					public void showData(
							ExperienceGetListBean experienceGetListBean) {
						// Called before the code check, so the refresh indicator stops even when
						// the server reports an error.
						pullToRefreshListView.onRefreshComplete();
						if (experienceGetListBean.getData().getCode() == 0) {
							// Each refresh builds a new list and a new adapter; the click listener
							// reads `listBeans`, so tap positions match the newest adapter.
							listBeans = new ArrayList<ExperienceGetListDataListBean>();
							for (int i = 0; i < experienceGetListBean.getData()
									.getList().size(); i++) {
								// Copies id, name, address, image and location from each server
								// entry into a new bean.
								ExperienceGetListDataListBean list = new ExperienceGetListDataListBean();
								list.setId(experienceGetListBean.getData()
										.getList().get(i).getId());
								list.setName(experienceGetListBean.getData()
										.getList().get(i).getName());
								list.setAddress(experienceGetListBean.getData()
										.getList().get(i).getAddress());
								list.setImage(experienceGetListBean.getData()
										.getList().get(i).getImage());
								list.setLocation(experienceGetListBean
										.getData().getList().get(i)
										.getLocation());
								listBeans.add(list);
							}
							listView.setAdapter(new DealerStoreAdapter(
									DealerStoreActivity.this, listBeans));
						}
					}
				}, new ExperienceGetListPostBean("16,107,1534", "desc", 1, 100));
	}



	@Override
	protected void onResume() {
		super.onResume();
		pullToRefreshListView.setRefreshing(false);
		// The network provider is used at most every 60 s or 15 m, with GPS turned off in init.
		// Requests are made here in onResume and removed in onPause.
		mLocationManagerProxy.requestLocationData("lbs",
				60 * 1000L, 15, this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 停止定位
		mLocationManagerProxy.removeUpdates(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the proxy for good; updates were already removed in `onPause`.
		mLocationManagerProxy.destroy();
	}

	/**
	 * The plain `Location` callbacks are left empty; only the `AMapLocation` overload below
	 * updates `addStr`.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		// Error code 0 marks a valid fix; otherwise the code is logged and the previous
		// coordinates in `addStr` are kept.
		if (aLocation != null
				&& aLocation.getAMapException().getErrorCode() == 0) {

			addStr[0] = aLocation.getLatitude();
			addStr[1] = aLocation.getLongitude();
		} else if (aLocation != null) {

			Log.e("AmapErr", "Location ERR:"
					+ aLocation.getAMapException().getErrorCode());
		} else {
			Log.e("AmapErr", "Location ERR: null");
		}
	}
}
