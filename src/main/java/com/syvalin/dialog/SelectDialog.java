/*
 * Picker dialog listing strings in a ListView; tapping one copies it into the caller's temp
 * TextView and closes the dialog. With the four-argument constructor it also rewrites an amount
 * TextView, adding a surcharge to the Float stored in that view's tag. The constructors only find
 * views. The adapter and click handler are set up in onCreate, and addTitle may be called in
 * between to show a heading.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.adapter.SelectDialogAdapter;

import java.util.List;

public class SelectDialog extends Dialog {
	private Context				context;
	private List<String>		list;
	private SelectDialogAdapter	adapter;
	private ListView			listView;
	private LinearLayout		linearLayout;
	private TextView			temp;
	private TextView			amount;

	public SelectDialog(Context context, List<String> list, TextView temp) {
		super(context,R.style.MyDialog);
		setContentView(R.layout.dialog_select);
		this.temp = temp;
		this.context = context;
		this.list = list;
		linearLayout = (LinearLayout) findViewById(R.id.dialog_select_title);
		listView = (ListView) findViewById(R.id.dialog_select_listView);
	}

	/**
	 * amount must carry a Float tag, because the click handler casts getTag to Float.
	 */
	public SelectDialog(Context context, List<String> list, TextView temp, TextView amount) {
		super(context,R.style.MyDialog);
		setContentView(R.layout.dialog_select);
		this.temp = temp;
		this.context = context;
		this.list = list;
		this.amount = amount;
		linearLayout = (LinearLayout) findViewById(R.id.dialog_select_title);
		listView = (ListView) findViewById(R.id.dialog_select_listView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCanceledOnTouchOutside(true);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		dialogWindow.setGravity(Gravity.CENTER); // 居中显示
		// Width and height are raw pixel values, not scaled by density.
		lp.width = 600; // 宽度
		lp.height = 400;
		dialogWindow.setAttributes(lp);

		adapter = new SelectDialogAdapter(getContext(), list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				temp.setText(list.get(position));
				if (amount != null) {
					// The first row adds 1000 and every other row adds 2000. With a tag of 50.0,
					// row 0 shows the label followed by 1050.0 and row 1 by 2050.0. The tag itself
					// is not updated, so repeated picks always start from the same base.
					if (position == 0) {
						amount.setText(context.getResources().getString(
								R.string.fragment_shop_car_all_money)
								+ String.valueOf(((Float) amount.getTag()) + 1000f));
					} else {
						amount.setText(context.getResources().getString(
								R.string.fragment_shop_car_all_money)
								+ String.valueOf(((Float) amount.getTag()) + 2000f));
					}
				}
				dismiss();
			}
		});
	}

	public void addTitle(String title) {
		linearLayout.setVisibility(View.VISIBLE);
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Shrinks the list to 300 px so the heading and divider fit inside the fixed 400 px
		// window; each call adds another heading TextView.
		params.height = 300;
		listView.setLayoutParams(params);
		TextView textView = new TextView(context);
		textView.setTextColor(Color.parseColor("#5bca33"));
		View line = findViewById(R.id.dialog_select_line);
		textView.setText(title);
		line.setVisibility(View.VISIBLE);
		linearLayout.addView(textView);
	}
}
