/*
 * Toggles the check state of a tapped message row and keeps the "check all" label in step with it.
 * Before checking a row, it counts the rows already checked to see whether this tap completes the
 * selection. It then writes the new state into the shared list and refreshes the adapter so the
 * rows redraw.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.adapter.InformationEditAdapter;
import com.syvalin.data.InformationData;

import java.util.List;

public class InformationItemListener implements AdapterView.OnItemClickListener {
	private List<InformationData> list;
	private InformationEditAdapter adapter;
	private TextView checkAllText;

	public InformationItemListener(List<InformationData> list,
			InformationEditAdapter adapter, TextView checkAllText) {
		this.list = list;
		this.adapter = adapter;
		this.checkAllText = checkAllText;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		boolean isCheck;
		// Unchecking any row means not all rows are checked, so the label goes back to the
		// check-all text.
		if (list.get(position).isCheck()) {
			isCheck = false;
			checkAllText.setText(view.getResources().getString(R.string.check_all));
		} else {
			isCheck = true;
			int num = 0;
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).isCheck()) {
					num++;
				}
			}
			// The count is taken before this row is set, so size minus 1 means this tap checks the
			// last unchecked row. For example, with 4 rows and 3 already checked, the label
			// switches to the cancel text.
			if (num == list.size() - 1) {
				checkAllText.setText(view.getResources().getString(R.string.cancel));
			}
		}
		list.get(position).setIsCheck(isCheck);
		adapter.notifyDataSetChanged();
	}

}
