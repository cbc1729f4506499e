/*
 * On a row tap, scrolls the AdvantageDetailsActivity list back to its top and shows the tapped
 * entry's content in its head via setHead with false.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.syvalin.activity.AdvantageDetailsActivity;
import com.syvalin.data.AdvantageDetailsData;

import java.util.List;

/**
 * 优惠详情 点击列表项监听器
 */
public class AdvantageDetailsItemListener implements AdapterView.OnItemClickListener {

	private Activity avtivity;
	private List<AdvantageDetailsData> mList;
	public static final String TAG = "-------AdvantageDetailsItemListener ------ljn ----";
	
	public AdvantageDetailsItemListener(Activity avtivity,List<AdvantageDetailsData> mList){
		this.avtivity = avtivity;
		this.mList = mList;
	}
	
	/**
	 * The activity must be an AdvantageDetailsActivity for the casts. Row positions run one ahead
	 * of mList indexes, so position 1 reads element 0.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((AdvantageDetailsActivity)avtivity).mListView.setSelection(0);
		((AdvantageDetailsActivity)avtivity).setHead(mList.get(position - 1).getContent(),false);
	}

}
