/*
 * Flips the isChoose flag of the case at a fixed position in the shared list and asks the adapter
 * to redraw. CaseDeleteListener later reads these flags to decide which cases to delete.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;

import com.syvalin.adapter.CasesAdapter;
import com.syvalin.data.CasesData;

import java.util.List;

public class CasesFragmentCheckBoxListener implements OnClickListener {
	public static final String TAG = "-dev -- CasesFragmentCheckBoxListener";
	private Activity activity;
	private CheckBox checkBox;
	private CasesAdapter adapter;
	private int position;
	private List<CasesData> list;
	private boolean isChecked;

	public CasesFragmentCheckBoxListener(CheckBox checkBox,
			CasesAdapter adapter, List<CasesData> list, int position) {
		this.checkBox = checkBox;
		this.adapter = adapter;
		this.position = position;
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		// Toggles the choice, so clicking again unselects the item.
		list.get(position).setIsChoose(!list.get(position).isChoose());
		// The redraw is required because changing the flag alone touches no view.
		adapter.notifyDataSetChanged();

	}
}
