/*
 * Forwards a tapped row position from the cause dialog's list to a registered
 * OnApplyCauseChangeListener, then dismisses that dialog.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.AdapterView;

import com.syvalin.data.ApplyCauseData;
import com.syvalin.dialog.ApplyCauseDialog;

import java.util.List;

public class ApplyCauseItemListener implements AdapterView.OnItemClickListener {

	private List<ApplyCauseData> list;
	private OnApplyCauseChangeListener onApplyCauseChangeListener;
	public void setOnApplyCauseChangeListener(OnApplyCauseChangeListener lis) {
		this.onApplyCauseChangeListener = lis;
	}

	private ApplyCauseDialog applyCauseDialog;
	public ApplyCauseItemListener(ApplyCauseDialog applyCauseDialog,List<ApplyCauseData> list) {
		this.applyCauseDialog = applyCauseDialog;
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Without a registered listener, a tap does nothing and the dialog stays open.
		// setOnApplyCauseChangeListener must be called before taps have any effect.
		if (onApplyCauseChangeListener != null) {
			onApplyCauseChangeListener.onApplyCauseChange(position);
			applyCauseDialog.dismiss();
		}
	}

	/**
	 * Receives the raw row position of the tap, not a list entry.
	 */
	public interface OnApplyCauseChangeListener {
		void onApplyCauseChange(int position);
	}
	
}
