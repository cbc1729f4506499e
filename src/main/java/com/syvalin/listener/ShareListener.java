/*
 * Shares the current screen through the one-key share panel, using the text of its head_title view
 * as both title and body and the app name as the site.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvalin.R;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * 分享当前页面：以页面标题为分享内容
 */
public class ShareListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		Context context = v.getContext();
		String text = ((TextView) ((Activity) context).findViewById(R.id.head_title)).getText().toString();
		// The SDK is initialised before the share panel is built; the panel is shown with silent
		// mode on.
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		oks.setTitle(text);
		oks.setText(text);
		oks.setSite(context.getString(R.string.app_name));
		oks.setSilent(true);
		oks.show(context);
	}
}
