/*
 * Loads the payment URL into a JavaScript-enabled WebView and makes Back walk the page history
 * before the screen closes.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syvalin.BaseActivity;
import com.syvalin.R;

/**
 * 财付通支付页面：在 WebView 中打开收银台传来的支付地址（extra "data"）
 */
public class CaiFuTongPayActivity extends BaseActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cai_fu_tong_pay);
		setTitle(R.string.screens_tenpay_title);

		webView = (WebView) findViewById(R.id.activity_cai_fu_tong_pay_webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("utf-8");
		// 支付页面内的跳转留在本页
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("data"));
	}

	@Override
	public void onBackPressed() {
		// Back returns to the previous payment page first and leaves the screen only once the
		// history is empty.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}
}
