/*
 * Toggles edit mode on the favourites screen. The checked state sets the header text to
 * "completed" or "edit". The same flag goes to all three fragments, so they enter or leave edit
 * mode together.
 */
package com.syvalin.listener;

import android.widget.CompoundButton;

import com.syvalin.R;
import com.syvalin.activity.MyCollectActivity;

/**
 * 我的收藏 编辑监听
 * 
 */
public class MyCollectTopEditListener implements CompoundButton.OnCheckedChangeListener{
	private MyCollectActivity activity;
	public static final String TAG = "-xyz -- MyCollectTopEditListener";

	public MyCollectTopEditListener(MyCollectActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
    	// Both branches pass arg1 on to the fragments; only the label resource differs.
    	if (arg1) {
    		activity.editText.setText(activity.getResources().getString(
					R.string.completed));
    		activity.myCollectGoodsFragment.setEdit(arg1);
    		activity.myCollectDoorFragment.setEdit(arg1);
    		activity.myCollectCasesFragment.setEdit(arg1);
    	} else {
    		activity.editText.setText(activity.getResources().getString(
					R.string.edit));
    		activity.myCollectGoodsFragment.setEdit(arg1);
    		activity.myCollectDoorFragment.setEdit(arg1);
    		activity.myCollectCasesFragment.setEdit(arg1);
    	}
	}

}
