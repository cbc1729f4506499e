/*
 * Dialog that lists selectable causes in a ListView and writes the picked one into a
 * caller-supplied TextView. The constructor loads the layout, relabels the cancel view and calls
 * addListView, which builds the cause list, its adapter and an ApplyCauseItemListener that reports
 * clicks back through onApplyCauseChange. setTextView must run before a pick for the text to
 * appear; with no target the pick is ignored. The cancel view gets its click listener in onCreate,
 * on first show.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.adapter.ApplyCauseAdapter;
import com.syvalin.data.ApplyCauseData;
import com.syvalin.listener.ApplyCauseItemListener;
import com.syvalin.listener.ChooseCauseDialogCancelListener;

import java.util.ArrayList;
import java.util.List;

public class ApplyCauseDialog extends Dialog implements
		ApplyCauseItemListener.OnApplyCauseChangeListener {
	private LinearLayout linearLayout;
	private Context context;
	private List<ApplyCauseData> list;
	private TextView textView;
	private TextView sureTextView;

	public ApplyCauseDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		setContentView(R.layout.dialog_choose_cause);

		linearLayout = (LinearLayout) findViewById(R.id.dialog_choose_cause_linearLayout);
		sureTextView = (TextView) findViewById(R.id.dialog_choose_cause_cancel);
		sureTextView.setText("取消");
		// Runs in the constructor, so the list exists before any click can arrive.
		addListView();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findViewById(R.id.dialog_choose_cause_cancel).setOnClickListener(
				new ChooseCauseDialogCancelListener(ApplyCauseDialog.this));
	}

	/**
	 * Each call adds another ListView to the container and replaces the list field; returns the
	 * dialog for chaining.
	 */
	public ApplyCauseDialog addListView() {
		ListView listView = new ListView(context);
		list = new ArrayList<ApplyCauseData>();
		// Fills five causes, each the same fixed text followed by its index 0 to 4.
		for (int i = 0; i < 5; i++) {
			ApplyCauseData data = new ApplyCauseData();
			data.setType("不想买了" + i);
			list.add(data);
		}
		listView.setAdapter(new ApplyCauseAdapter(context, list));
		ApplyCauseItemListener applyCauseItemListener = new ApplyCauseItemListener(
				ApplyCauseDialog.this, list);
		applyCauseItemListener.setOnApplyCauseChangeListener(this);
		listView.setOnItemClickListener(applyCauseItemListener);
		linearLayout.addView(listView);
		return ApplyCauseDialog.this;
	}

	public void setTextView(TextView textView) {
		this.textView = textView;
	}

	@Override
	public void onApplyCauseChange(int position) {
		if (textView != null) {
			// The position indexes the list built in addListView, e.g. clicking row 2 shows the
			// text ending in 2.
			textView.setText(list.get(position).getType());
		}
	}

}
