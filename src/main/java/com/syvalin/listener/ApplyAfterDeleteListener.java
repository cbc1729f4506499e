/*
 * Removes the Drawable at a fixed position from a shared list on click and refreshes the
 * ApplyAfterActivity adapter so the view drops it.
 */
package com.syvalin.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syvalin.activity.ApplyAfterActivity;

import java.util.List;

public class ApplyAfterDeleteListener implements View.OnClickListener{

	private int position;
	private List<Drawable> list;
	public ApplyAfterDeleteListener(int position,List<Drawable> list) {
		this.position = position;
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		// An empty list is ignored. The position is captured at construction, so it must still be
		// inside the list when the click comes.
		if(list.size()>0){
			list.remove(position);
			((ApplyAfterActivity)v.getContext()).applyAfterAdapter.notifyDataSetChanged();
		}
		
	}

}
