/*
 * Dialog listing after-sale service options; tapping a row opens the matching screen and then
 * closes the dialog. Row 0 opens RefundActivity, row 1 SaleReturnActivity and row 2
 * AfterSaleActivity, so the list passed in must be ordered to match. Views are found in the
 * constructor and the adapter and handler are attached in onCreate, so addTitle can be called
 * before show.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.syvalin.activity.AfterSaleActivity;
import com.syvalin.activity.RefundActivity;
import com.syvalin.activity.SaleReturnActivity;
import com.syvalin.adapter.SelectDialogAdapter;

import java.util.List;

public class ServiceSelectDialog extends Dialog {
	private Context				context;
	private List<String>		list;
	private SelectDialogAdapter	adapter;
	private ListView			listView;
	private LinearLayout		linearLayout;

	public ServiceSelectDialog(Context context, List<String> list) {
		super(context,R.style.MyDialog);
		setContentView(R.layout.dialog_select);
		this.context = context;
		this.list = list;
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
		// Fixed size of 600 by 400 pixels, centered, regardless of screen density.
		lp.width = 600; // 宽度
		lp.height = 400;
		dialogWindow.setAttributes(lp);

		adapter = new SelectDialogAdapter(getContext(), list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Activities are started from the Context given to the constructor, not from the
				// dialog.
				Intent intent=new Intent();
				switch (position) {
					case 0:
						intent.setClass(context, RefundActivity.class);
						context.startActivity(intent);
						break;
					case 1:
						intent.setClass(context, SaleReturnActivity.class);
						context.startActivity(intent);
						break;
					case 2:
						intent.setClass(context, AfterSaleActivity.class);
						context.startActivity(intent);
						break;
					// Any row beyond index 2 starts nothing and only closes the dialog.
					default:
						break;
				}
				dismiss();
			}
		});
	}

	/**
	 * Makes the title row and divider visible, shrinks the list to 300 px to leave room, and
	 * appends a green heading; calling it twice adds two headings.
	 */
	public void addTitle(String title)
	{
		linearLayout.setVisibility(View.VISIBLE);
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = 300;
		listView.setLayoutParams(params);
		TextView textView = new TextView(context);
		textView.setTextColor(Color.parseColor("#5bca33"));
		View line=findViewById(R.id.dialog_select_line);
		textView.setText(title);
		line.setVisibility(View.VISIBLE);
		linearLayout.addView(textView);
	}
}
