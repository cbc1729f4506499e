/*
 * Loads the URL from the intent into a JavaScript-enabled WebView set to fit the page to the
 * screen width.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.syvalin.AppKey;
import com.syvalin.BaseActivity;
import com.syvalin.R;

/**
 * 优惠活动图片详情：在 WebView 中打开活动的地址（extra "web_url"）
 */
public class ShopHomePagePictureActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_home_page_picture);
		setTitle(R.string.screens_favourable_exercise_detail);

		WebView webView = (WebView) findViewById(R.id.activity_shop_home_page_picture_webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		// Overview mode with a wide viewport zooms the page out to show its full width, and narrow
		// columns wraps text to the screen.
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setJavaScriptEnabled(true);
		webView.loadUrl(getIntent().getStringExtra(AppKey.WEB_URL));
	}
}
