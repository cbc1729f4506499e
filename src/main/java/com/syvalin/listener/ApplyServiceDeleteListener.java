/*
 * Removes one drawable from a shared list when its delete view is clicked, then has the hosting
 * ApplyServiceActivity's adapter redraw.
 */
package com.syvalin.listener;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

import com.syvalin.activity.ApplyServiceActivity;

import java.util.List;

public class ApplyServiceDeleteListener implements OnClickListener {
	private int position;
	private List<Drawable> list;

	public ApplyServiceDeleteListener(int position, List<Drawable> list) {
		this.position = position;
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		if (list.size() > 0) {
			// The position is fixed at construction, so it must still index the list at click
			// time.
			list.remove(position);
			((ApplyServiceActivity) v.getContext()).applyServiceAdapter
					.notifyDataSetChanged();
		}
	}
}
