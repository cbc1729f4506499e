/*
 * Shows a themed activity page with a rule link and a grid of goods. The grid is filled with ten
 * entries built in code from a demo image, name and points value rather than from server data.
 */
package com.syvalin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.adapter.SpecialSessionAdapter;
import com.syvalin.data.SpecialSessionData;
import com.syvalin.listener.SpecialSessionRuleListener;
import com.syvalin.view.ShowGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @说明 an activity for special session ---- 专场活动
 * 
 */
public class SpecialSessionActivity extends BaseActivity {

	private ImageView specialImg;
	private View ruleView;
	private ShowGridView gridView;
	private SpecialSessionData data;
	private List<SpecialSessionData> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_special_session);
		setTitle("主题活动名称");
		// init must run first, because displayInfo and addListener use the views it looks up.
		init();
		displayInfo();
		addListener();
	}

	/**
	 * 方法描述：添加活动规则监听事件
	 */
	private void addListener() {
		SpecialSessionRuleListener ruleListener = new SpecialSessionRuleListener();
		ruleView.setOnClickListener(ruleListener);
	}

	/**
	 * 方法描述：显示产品信息
	 */
	private void displayInfo() {
		// One shared object is built and added ten times, so every grid cell refers to the same
		// instance and a change to it shows in all ten.
		data = new SpecialSessionData();
		data.setDrawable(getResources().getDrawable(
				R.drawable.demo_special_session_goods));
		data.setName("双立人锅具组合");
		data.setIntegral(500);
		list = new ArrayList<SpecialSessionData>();
		for (int i = 0; i < 10; i++) {
			list.add(data);
		}
		SpecialSessionAdapter adapter = new SpecialSessionAdapter(this, list);
		// ShowGridView is used as given; the adapter draws one cell per list entry, ten here.
		gridView.setAdapter(adapter);
	}

	/**
	 * 方法描述：初始化控件
	 */
	private void init() {
		specialImg = (ImageView) findViewById(R.id.activity_special_session_img);
		ruleView = findViewById(R.id.activity_special_session_rule);
		gridView = (ShowGridView) findViewById(R.id.activity_special_session_gridView);
	}

}
