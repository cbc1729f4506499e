/*
 * Lists the place names for one level of the address hierarchy, chosen by the Integer tag on temp,
 * in an ExpandableListView fed by ListingAdapter, which receives temp and the activity. Every
 * group is expanded, group clicks are swallowed, and the AssortView side index scrolls the list
 * through ListingAssortListener.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.syvalin.JingKeYunApp;
import com.syvalin.R;
import com.syvalin.activity.AddressActivity;
import com.syvalin.adapter.ListingAdapter;
import com.syvalin.listener.ListingAssortListener;
import com.syvalin.view.AssortView;

import java.util.Arrays;

/**
 * 省市区选择框。temp 的 Integer tag 决定级别：0 省，1 所选省的市，2 所选市的区；
 * 选中的地名由 ListingAdapterItemListener 填入 temp
 */
public class AreaChooseDialog extends Dialog {

	public AreaChooseDialog(Context context, TextView temp, AddressActivity activity) {
		super(context, R.style.MyDialog);
		setContentView(R.layout.dialog_area_choose);
		setCanceledOnTouchOutside(true);

		JingKeYunApp app = JingKeYunApp.getApp();
		String[] names;
		// The tag must be an Integer: a missing tag unboxes null and throws, and any value other
		// than 0 or 1 falls through to the district case.
		switch ((Integer) temp.getTag()) {
		case 0:
			// 省的 area_parent_id 为 0
			names = app.getCity(app.getCityName(0));
			break;
		case 1:
			// This depends on activity.provinceId already holding the province chosen at level 0.
			names = app.getCity(app.getCityName(activity.provinceId));
			break;
		default:
			// The same applies to the district level, which needs activity.cityId to hold the
			// chosen city.
			names = app.getCity(app.getCityName(activity.cityId));
			break;
		}

		final ExpandableListView listView = (ExpandableListView) findViewById(R.id.dialog_area_choose_listView);
		ListingAdapter adapter = new ListingAdapter(context, Arrays.asList(names), temp, this, activity);
		listView.setAdapter(adapter);
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			listView.expandGroup(i);
		}
		// 分组标题只作索引，点击不收起
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return true;
			}
		});

		AssortView assortView = (AssortView) findViewById(R.id.dialog_area_choose_assort);
		assortView.setOnTouchAssortListener(new ListingAssortListener(activity, adapter, listView));
	}
}
