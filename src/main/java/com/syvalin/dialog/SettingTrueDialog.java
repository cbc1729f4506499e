/*
 * Asks whether to update. On confirm it fires an ACTION_VIEW intent for the given URL so the
 * system opens it, then dismisses; cancel only dismisses.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.syvalin.R;

/**
 * 有新版本时的提示框：更新按钮用浏览器打开新版本的下载地址
 */
public class SettingTrueDialog extends Dialog implements View.OnClickListener {

	private String url;

	public SettingTrueDialog(Context context, String url) {
		super(context, R.style.MyDialog);
		this.url = url;
		setContentView(R.layout.dialog_setting_true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The listeners are attached in onCreate because the views come from setContentView, which
		// the constructor has already called.
		findViewById(R.id.dialog_setting_true_cancel).setOnClickListener(this);
		findViewById(R.id.dialog_setting_true_sure).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_setting_true_sure:
			// Uri.parse does no validation; if no installed app can handle the URI, startActivity
			// throws ActivityNotFoundException.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			getContext().startActivity(intent);
			dismiss();
			break;
		case R.id.dialog_setting_true_cancel:
			dismiss();
			break;
		}
	}
}
