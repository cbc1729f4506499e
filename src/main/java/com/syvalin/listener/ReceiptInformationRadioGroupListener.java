/*
 * Switches the receipt form between the normal and value-added invoice fragments as the radio
 * selection changes, and tags the information button with 1 or 2 to match. fragments must hold at
 * least two items: index 0 for the normal invoice and index 1 for the value-added one. Any checked
 * ID other than these two leaves the screen unchanged.
 */
package com.syvalin.listener;

import android.app.Fragment;
import android.app.FragmentManager;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import com.syvalin.R;

import java.util.List;

public class ReceiptInformationRadioGroupListener implements RadioGroup.OnCheckedChangeListener
{
	private ImageButton information;

	private FragmentManager fragmentManager;

	private List<Fragment> fragments;

	// 构造函数
	public ReceiptInformationRadioGroupListener(FragmentManager fragmentManager , ImageButton information , List<Fragment> fragments)
	{
		this.fragmentManager = fragmentManager;
		this.information = information;
		this.fragments = fragments;
	}

	@Override public void onCheckedChanged(RadioGroup group , int checkedId)
	{
		switch(checkedId)
		{
		// 普通发票
		case R.id.activity_receipt_information_normal:

			fragmentManager.beginTransaction().replace(R.id.activity_receipt_information_container , fragments.get(0)).commit();
			information.setTag(1);
			// A new listener replaces the button's previous one on each change.
			information.setOnClickListener(new showInformationListener());
			break;

		// 增值发票
		case R.id.activity_receipt_information_add_tax:

			fragmentManager.beginTransaction().replace(R.id.activity_receipt_information_container , fragments.get(1)).commit();
			information.setTag(2);
			information.setOnClickListener(new showInformationListener());
			break;
		}
	}
}
