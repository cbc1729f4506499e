/*
 * Drives the list of collected cases in MyCollectCasesFragment and switches each row between two
 * modes by the record's checked flag. In the unchecked mode, a row click opens a
 * CasesFragmentListener for the case id and the external select-all bar is hidden. In the checked
 * mode, the row's checkbox and the bar are shown and a row click goes to
 * CasesFragmentCheckBoxListener. After each row bind, showAllSelectOrCancel rescans the whole list
 * to reset the select-all label and the click listeners on the select-all and delete text views.
 */
package com.syvalin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.data.CasesData;
import com.syvalin.fragment.MyCollectCasesFragment;
import com.syvalin.listener.AllSelectCaseListener;
import com.syvalin.listener.CaseDeleteListener;
import com.syvalin.listener.CasesFragmentCheckBoxListener;
import com.syvalin.listener.CasesFragmentListener;
import com.syvalin.listener.ChancelAllSelectCaseListener;
import com.syvalin.util.ImageLoader;

import java.util.List;

public class CasesAdapter extends BaseAdapter {

	public static final String TAG = "-ljc -- CasesAdapter";

	private final MyCollectCasesFragment fragment;
	private final List<CasesData> list;
	/**
	 * These three views belong to the fragment, not to a row. Every getView call changes their
	 * visibility, so the bar follows whichever row was bound last.
	 */
	private final TextView selectAllTextView;
	private final TextView deleteTextView;
	private final LinearLayout layout;
	private final String userId;

	class Holder {
		public ImageView caseView;
		public TextView caseName;
		public TextView caseAddress;
		public CheckBox deleteLeft;
	}

	public CasesAdapter(MyCollectCasesFragment fragment, List<CasesData> list,
			TextView selectAllTextView, TextView deleteTextView,
			LinearLayout layout, String userId) {
		this.fragment = fragment;
		this.list = list;
		this.selectAllTextView = selectAllTextView;
		this.deleteTextView = deleteTextView;
		this.layout = layout;
		this.userId = userId;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return list == null ? 0 : position;
	}

	/**
	 * Overwritten on each unchecked-mode bind and read right after, so it carries nothing between
	 * rows.
	 */
	private String article_id;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (null == convertView) {
			holder = new Holder();
			convertView = LayoutInflater
					.from(fragment.getActivity())
					.inflate(R.layout.item_my_collect_case, parent, false);
			holder.caseAddress = (TextView) convertView
					.findViewById(R.id.item_my_collect_case_address);
			holder.caseName = (TextView) convertView
					.findViewById(R.id.item_my_collect_case_name);
			holder.caseView = (ImageView) convertView
					.findViewById(R.id.item_my_collect_case_view);
			holder.deleteLeft = (CheckBox) convertView
					.findViewById(R.id.item_fragment_my_collection_goods_imageView_delete);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// A list that mixes checked and unchecked records leaves the shared bar matching the last
		// row bound, because that same flag also drives the bar.
		if (list.get(position).isChecked()) {
			holder.deleteLeft.setVisibility(View.VISIBLE);
			layout.setVisibility(View.VISIBLE);
			selectAllTextView.setVisibility(View.VISIBLE);
			deleteTextView.setVisibility(View.VISIBLE);
			// A new listener is attached on every bind, so a recycled row never keeps the position
			// of the item it showed before.
			convertView.setOnClickListener(new CasesFragmentCheckBoxListener(
					holder.deleteLeft, this, list, position));
		} else {
			holder.deleteLeft.setVisibility(View.INVISIBLE);
			selectAllTextView.setVisibility(View.GONE);
			deleteTextView.setVisibility(View.GONE);
			layout.setVisibility(View.GONE);
			/* 设置Item 监听事件 */
			article_id = list.get(position).getId();
			convertView.setOnClickListener(new CasesFragmentListener(fragment
					.getActivity(), article_id));
		}

		CasesData holderBean = list.get(position);
		// The checkbox is restored from isChoose on every bind, because a recycled row keeps
		// whatever check it showed before.
		if (holderBean.isChoose()) {
			holder.deleteLeft.setChecked(true);
		} else {
			holder.deleteLeft.setChecked(false);
		}

		ImageLoader.displayImage(holderBean.getCaseView(), holder.caseView);
		holder.caseName.setText(holderBean.getCaseName());
		holder.caseAddress.setText(holderBean.getCaseAddress());

		/**
		 * 全选或取消全选
		 */
		showAllSelectOrCancel();
		return convertView;
	}

	/**
	 * Walks the entire list on each row bind and counts the chosen entries. Every iteration first
	 * resets the label to all_checked with an AllSelectCaseListener, and an unchosen entry also
	 * attaches a CaseDeleteListener. The count equals list.size() only on the last iteration, and
	 * only when every entry is chosen; only then does the label switch to all_not_checked with
	 * ChancelAllSelectCaseListener. For example, with three chosen entries the sum goes 1, 2, 3
	 * and the switch happens at i = 2. On an empty list, both text views keep their earlier text
	 * and listeners.
	 */
	private void showAllSelectOrCancel() {
		int sum = 0;
		for (int i = 0; i < list.size(); i++) {
			selectAllTextView.setText(fragment.getActivity().getResources()
					.getString(R.string.all_checked));
			selectAllTextView.setOnClickListener(new AllSelectCaseListener(
					list, this));

			if (list.get(i).isChoose()) {
				sum++;
				if (sum == list.size()) {
					selectAllTextView.setText(fragment.getActivity()
							.getResources()
							.getString(R.string.all_not_checked));
					selectAllTextView
							.setOnClickListener(new ChancelAllSelectCaseListener(
									list, this));
					deleteTextView.setOnClickListener(new CaseDeleteListener(
							fragment, list, this, userId));
				}
			} else {
				selectAllTextView.setText(fragment.getActivity()
						.getResources().getString(R.string.all_checked));
				selectAllTextView.setOnClickListener(new AllSelectCaseListener(
						list, this));
				deleteTextView.setOnClickListener(new CaseDeleteListener(
						fragment, list, this, userId));
			}
		}

	}

}
