/*
 * Switches the favourites screen when a header radio button is checked. Each of three button ids
 * maps to one of the activity's fragments and a category key, and both are passed to findCollect.
 * Ids that are not listed are ignored.
 */
package com.syvalin.listener;

import android.widget.RadioGroup;

import com.syvalin.R;
import com.syvalin.activity.MyCollectActivity;

/**
 * 我的收藏   切换Fragment监听
 * 
 */
public class MyCollectRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
	private MyCollectActivity activity;
	public static final String TAG = "-xyz -- MyCollectRadioGroupListener";

	public MyCollectRadioGroupListener(MyCollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		// arg1 is the id of the button that was just checked.
		switch (arg1) {
		case R.id.activity_my_collect_head_goods:
			activity.findCollect(activity.myCollectGoodsFragment, "goods");
			break;
		case R.id.activity_my_collect_head_door:
			activity.findCollect(activity.myCollectDoorFragment, "store");
			break;
		case R.id.activity_my_collect_head_cases:
			activity.findCollect(activity.myCollectCasesFragment, "case");
			break;
		}
	}

}
