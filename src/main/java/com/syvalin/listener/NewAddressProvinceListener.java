/*
 * Opens the area chooser for one level of a new address, based on the tapped view's Integer tag:
 * 0, 1 or 2. The activity's isDouble flag decides whether the dialog opens. This method clears the
 * flag when the level above has not been chosen yet, and the dialog's dismiss listener sets it
 * back to true.
 */
package com.syvalin.listener;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.syvalin.activity.AddressActivity;
import com.syvalin.dialog.AreaChooseDialog;

/**
 * 添加新地址---选择省份监听
 * 
 */
public class NewAddressProvinceListener implements View.OnClickListener {
	private AddressActivity activity;

	public NewAddressProvinceListener(AddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch ((Integer) v.getTag()) {
		case 0:
			activity.isDouble = true;
			break;
		case 1:
			// Level 1 needs a province id of 0 or more; a negative id means no province has been
			// chosen.
			if (activity.provinceId < 0) {
				activity.isDouble = false;
			}
			if (activity.provinceId >= 0) {
				activity.isDouble = true;
			}
			break;
		case 2:
			// Level 2 needs both ids above 0. This branch never sets the flag to true, so it keeps
			// whatever value it already had.
			if (activity.provinceId <= 0 || activity.cityId <= 0) {
				activity.isDouble = false;
			}
			break;
		}
		if (activity.isDouble) {
			AreaChooseDialog areaChooseDialog = new AreaChooseDialog(activity,
					(TextView) v, activity);
			areaChooseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

				@Override
				public void onDismiss(DialogInterface arg0) {
					// Set back to true after each dialog closes, so the next tap can open the
					// chooser.
					activity.isDouble = true;
				}
			});
			areaChooseDialog.show();
		}
	}

}
