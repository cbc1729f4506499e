/*
 * Switches the message screen between two header modes. In mode 1 it asks the activity for mode 2.
 * In mode 2 it asks for mode 1 and first clears every item's check flag, so no selection carries
 * over.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.activity.InformationActivity;
import com.syvalin.data.InformationData;

import java.util.List;

public class InformationHeadRightTextListener implements View.OnClickListener {
	private InformationActivity activity;
	private List<InformationData> list;
	/**
	 * This never changes after construction, so repeated clicks on the same instance repeat the
	 * same switch; only 1 and 2 do anything.
	 */
	private int whetherEdit;

	public InformationHeadRightTextListener(InformationActivity activity,
			List<InformationData> list, int whetherEdit) {
		this.activity = activity;
		this.list = list;
		this.whetherEdit = whetherEdit;
	}

	@Override
	public void onClick(View v) {
		switch (whetherEdit) {
		case 1:
			activity.addListener(2);
			break;
		case 2:
			activity.addListener(1);
			if (list != null) {
				for (int i = 0; i < list.size(); i++) {
					list.get(i).setIsCheck(false);
				}
			}
			break;
		}
	}

}
