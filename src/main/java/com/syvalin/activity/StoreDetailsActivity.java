/*
 * Shows one store's details. On create it lays out the views, attaches the AMap map, and requests
 * the store record using the intent's experience_address_id and the stored user_id. A code-0
 * response fills the text views, the HTML introduction WebView, the favourite toggle and the
 * carousel or single image, then places a marker whose custom info window shows name and address.
 * Tapping that window opens CalculateRouteActivity from a start taken from intent extras or
 * inherited location fields to the store's parsed coordinates. The MapView receives each lifecycle
 * callback, and the carousel thread stops on pause.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bm.base.DataStore;
import com.bm.base.interfaces.ShowData;
import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.http.HttpService;
import com.syvalin.http.bean.ExperienceGetDetailBean;
import com.syvalin.http.post.ExperienceGetDetailPostBean;
import com.syvalin.listener.CollectStoreListener;
import com.syvalin.view.MyViewPager;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * @ClassName: StoreDetailsActivity
 * @Description: 商家详情页面
 */
public class StoreDetailsActivity extends AddressActivity implements View.OnClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter {
    /**
     * 高德地图
     */
    private MapView mapView; // 地图
    /**
     * Taken from mapView after mapView.onCreate; this activity is both its info window adapter and
     * its info window click listener.
     */
    private AMap aMap;
    private Marker marker;
    /**
     * Store coordinates parsed from the response; they stay 0.0 until a non-empty location arrives
     * and are reused as the route end in onInfoWindowClick.
     */
    private double latitude;
    private double longitude;
    private MyViewPager myViewPager;  //滑动轮播

    private ImageView imageView; //只有一张图片时显示
    private LinearLayout dot;   //圆点

    private TextView phoneTextView;   //联系电话
    private TextView nameTextView;
    private WebView synopsisTextView;
    private TextView workDayTextView;
    private TextView workWeekTextView;
    private TextView firmAddressTextView;
    private TextView collectTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_details);
        // init must run first because it assigns mapView and the other views that the next lines
        // and the response callback use.
        init();
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
        // The request is keyed by the experience_address_id extra and the user_id in DataStore;
        // aMap is assigned above because the callback moves its camera and adds a marker.
        HttpService.experienceGetDetail(this, new ShowData<ExperienceGetDetailBean>() {
            @Override
            public void showData(ExperienceGetDetailBean experienceGetDetailBean) {
                // Only code 0 updates the screen; any other code leaves the views as laid out.
                if (experienceGetDetailBean.getData().getCode() == 0) {
                    nameTextView.setText(experienceGetDetailBean.getData().getInfo().getName());
                    phoneTextView.setText(experienceGetDetailBean.getData().getInfo().getTel());
                    setTitle(experienceGetDetailBean.getData().getInfo().getName());
                    synopsisTextView.getSettings().setDefaultTextEncodingName("utf-8");
                    // The introduction is HTML, so it goes into a WebView with null base and
                    // history URLs, and utf-8 is declared both in the settings and in the call.
                    synopsisTextView.loadDataWithBaseURL(null, experienceGetDetailBean.getData().getInfo().getIntroduction(), "text/html", "utf-8", null);
                    firmAddressTextView.setText(experienceGetDetailBean.getData().getInfo().getAddress());
                    workDayTextView.setText(experienceGetDetailBean.getData().getInfo().getWork_time());
                    workWeekTextView.setText(experienceGetDetailBean.getData().getInfo().getWork_time());
                    setCollectionState(experienceGetDetailBean.getData().getInfo().getIsFavo());
                    // Copies the image list into an array because setData and the carousel take
                    // String arrays; the same array is passed for both parameters.
                    String[] image = new String[experienceGetDetailBean.getData().getInfo().getImage().size()];
                    for (int i = 0; i < experienceGetDetailBean.getData().getInfo().getImage().size(); i++)
                        image[i] = experienceGetDetailBean.getData().getInfo().getImage().get(i);
                    setData(image, image);   //设置图片
                    // location is "longitude,latitude"
                    if (!experienceGetDetailBean.getData().getInfo().getLocation().equals("")) {
                        // A value such as "121.5,31.2" gives longitude 121.5 from index 0 and
                        // latitude 31.2 from index 1; an empty string skips parsing, so the fields
                        // keep their previous values.
                        String[] strArray = experienceGetDetailBean.getData().getInfo().getLocation().split(",");
                        latitude = Double.parseDouble(strArray[1]);
                        longitude = Double.parseDouble(strArray[0]);
                    }
                    LatLng latLng = new LatLng(latitude, longitude);
                    // Zoom level 15 centres the map closely on the store.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    // getInfoWindow takes the address from the snippet and the name from the title
                    // before its trailing ",address", so the title must keep the "name,address" shape.
                    markerOptions.title(experienceGetDetailBean.getData().getInfo().getName() + "," + experienceGetDetailBean.getData().getInfo().getAddress());
                    markerOptions.snippet(experienceGetDetailBean.getData().getInfo().getAddress());
                    marker = aMap.addMarker(markerOptions);
                    // Showing the window at once calls getInfoWindow without waiting for a tap.
                    marker.showInfoWindow();
                }
            }
        }, new ExperienceGetDetailPostBean(getIntent().getStringExtra("experience_address_id"), DataStore.getString("user_id")));
    }

    /**
     * 设置商家图片
     *
     * @param image
     */
    private void setData(String[] image, String[] url) {
        // More than one URL uses the sliding carousel with current and grey dot drawables and
        // hides the single ImageView; otherwise the pager and dots are hidden, and a single URL is
        // loaded into imageView through the shared ImageLoader, while an empty array loads
        // nothing.
        if (image.length > 1) {
            imageView.setVisibility(View.GONE);
            myViewPager.initImage(dot, image, new int[]{R.drawable.slide_current, R.drawable.slide_grey});
            myViewPager.startThread();
        } else {
            myViewPager.setVisibility(View.GONE);
            dot.setVisibility(View.GONE);
            myViewPager.startThread();
            if (image.length > 0) {
                ImageLoader.getInstance().displayImage(image[0], imageView);
            }
        }
    }

    private void init() {
        // The label goes on the header's right text, which init then fetches as collectTextView
        // through head_right_text.
        setRightText(R.string.collect);
        mapView = (MapView) findViewById(R.id.activity_store_details_map);
        myViewPager = (MyViewPager) findViewById(R.id.activity_store_details_viewPager);
        imageView = (ImageView) findViewById(R.id.activity_store_details_imageView);
        dot = (LinearLayout) findViewById(R.id.activity_store_details_dot);
        phoneTextView = (TextView) findViewById(R.id.activity_store_details_textView_phone);
        nameTextView = (TextView) findViewById(R.id.activity_store_details_textView_firm_name);
        synopsisTextView = (WebView) findViewById(R.id.activity_store_details_webView_firm_synopsis);
        workDayTextView = (TextView) findViewById(R.id.activity_store_details_textView_business_time_one);
        workWeekTextView = (TextView) findViewById(R.id.activity_store_details_textView_business_time_two);
        collectTextView = (TextView) findViewById(R.id.head_right_text);
        firmAddressTextView = (TextView) findViewById(R.id.activity_store_details_textView_address);
        // Both clicks go to onClick, which switches on the view id.
        phoneTextView.setOnClickListener(this);
        firmAddressTextView.setOnClickListener(this);
    }

    /**
     * Keeps the favourite flag as a Boolean tag on collectTextView and attaches a
     * CollectStoreListener with the store id and member id. A value of 1 also switches the label
     * to the collected string in green 0xFF36A010, and 0 keeps the default label. Any other value
     * leaves the tag false with no listener attached.
     */
    private void setCollectionState(int isFavo) {
        collectTextView.setTag(false);
        if (isFavo == 1) {
            collectTextView.setTag(true);
            collectTextView.setText(R.string.is_collect);
            collectTextView.setTextColor(0xFF36A010);
            collectTextView.setOnClickListener(new CollectStoreListener(StoreDetailsActivity.this, collectTextView, getIntent().getStringExtra("experience_address_id"), JingKeYunApp.getApp().getMemberID()));
        } else if (isFavo == 0) {
            collectTextView.setTag(false);
            collectTextView.setOnClickListener(new CollectStoreListener(StoreDetailsActivity.this, collectTextView, getIntent().getStringExtra("experience_address_id"), JingKeYunApp.getApp().getMemberID()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each activity lifecycle call forwarded to it; resume, pause, save and
        // destroy all pass through here.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops the carousel's timer thread while the page is hidden.
        myViewPager.stopThread();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_store_details_textView_phone:                               //联系电话
                Intent intent = new Intent();
                // ACTION_DIAL only opens the dialer with the number filled in; the displayed phone
                // text becomes the tel: URI.
                Uri uri = Uri.parse("tel:" + phoneTextView.getText());
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Intent intentNavi = new Intent();
        intentNavi.setClass(this, CalculateRouteActivity.class);
        // The start uses the latitude and longitude extras when present, otherwise the inherited
        // localLatitude and localLongitute; the end is the store position parsed from the
        // response.
        intentNavi.putExtra("start_latitude", getIntent().getDoubleExtra("latitude", localLatitude));
        intentNavi.putExtra("start_longitude", getIntent().getDoubleExtra("longitude", localLongitute));
        intentNavi.putExtra("end_latitude", latitude);
        intentNavi.putExtra("end_longitude", longitude);
        startActivity(intentNavi);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh view is inflated each time the marker's window is shown.
        View infoView = getLayoutInflater().inflate(R.layout.map_info_window, null);
        // Fixed size of 580 by 180 pixels (145*4 and 45*4).
        infoView.setLayoutParams(new LinearLayout.LayoutParams(145 * 4, 45 * 4));
        TextView nameText = (TextView) infoView.findViewById(R.id.map_info_store_name);
        TextView addressText = (TextView) infoView.findViewById(R.id.map_info_store_address);
        String address = marker.getSnippet() != null ? marker.getSnippet() : "";
        // Strips the trailing comma and address from the title: for the title "Shop,Road 1" (11
        // chars) and the snippet "Road 1" (6 chars) it keeps 11-6-1 = 4 chars, giving "Shop".
        // Math.max stops the end index from going negative when the title is shorter.
        nameText.setText(marker.getTitle().substring(0, Math.max(0, marker.getTitle().length() - address.length() - 1)));
        addressText.setText(address);
        return infoView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so no separate contents view is supplied.
        return null;
    }
}
