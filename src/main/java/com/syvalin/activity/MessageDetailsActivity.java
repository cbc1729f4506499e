/*
 * Shows one message: its time and content arrive as string extras from the launching intent and
 * are put into two text views.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;

/**
 * 消息详情
 */

public class MessageDetailsActivity extends BaseActivity {


	private TextView concentText;

	private TextView timeText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_detail);
		setTitle("消息详情");
		// findID must run first, because setData writes into the views it looks up.
		findID();
		setData();
	}

	private void setData() {
		Intent intent=getIntent();
		String time = intent.getStringExtra("message_time");
		String content = intent.getStringExtra("message_content");
		timeText.setText(time);
		concentText.setText(content);
	}

	private void findID() {
		timeText=(TextView)findViewById(R.id.activity_message_time);
		concentText=(TextView)findViewById(R.id.activity_message_content);
	}
}
