/*
 * Links an index side bar to an expandable list. While a key is touched, the list jumps to the
 * matching group and a centered popup shows the key. On release the popup is dismissed. The
 * popup's layout is inflated once in the constructor and reused; the popup itself exists only
 * between the first touch and the release.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.adapter.ListingAdapter;
import com.syvalin.view.AssortView;

/**
 * 个人中心完善资料滚动条
 * 
 */
public class ListingAssortListener implements AssortView.OnTouchAssortListener {
	private Activity activity;
	private ListingAdapter adapter;
	private TextView textView;
	private PopupWindow popupWindow;
	private View layoutView;
	private ExpandableListView listView;

	public ListingAssortListener(Activity activity, ListingAdapter adapter,
			ExpandableListView listView) {
		super();
		this.activity = activity;
		this.adapter = adapter;
		this.listView = listView;
		layoutView = LayoutInflater.from(activity).inflate(
				R.layout.activity_listing_dialog, null);
		textView = (TextView) layoutView
				.findViewById(R.id.activity_listing_dialog_content);
	}

	@Override
	public void onTouchAssortListener(String str) {
		// indexOfKey returns -1 when no group has this key; the list then stays where it is.
		int index = adapter.getAssort().getHashList().indexOfKey(str);
		if (index != -1) {
			listView.setSelectedGroup(index);
		}
		// Only the first touch of a gesture creates and shows the popup; later moves just update
		// its text.
		if (popupWindow != null) {
			textView.setText(str);
		} else {
			// A 200 by 200 pixel popup that does not take focus, centered over the whole window.
			popupWindow = new PopupWindow(layoutView, 200, 200, false);
			popupWindow.showAtLocation(activity.getWindow().getDecorView(),
					Gravity.CENTER, 0, 0);

		}
		textView.setText(str);
	}

	@Override
	public void onTouchAssortUP() {
		if (popupWindow != null)
			popupWindow.dismiss();
		// Reset to null so the next touch builds a new popup.
		popupWindow = null;
	}

}
