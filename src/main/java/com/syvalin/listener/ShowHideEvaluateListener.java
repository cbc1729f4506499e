/*
 * Expands the review text one way only: the first click checks the box and swaps the hint to the
 * more_evaluate string, and later clicks do nothing because the box is already checked.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syvalin.R;

/*
 * 显示更多评论内容 监听类
 */
public class ShowHideEvaluateListener implements View.OnClickListener {
	private CheckBox show;
	private TextView tip;

	public ShowHideEvaluateListener(CheckBox show, TextView tip) {
		super();
		this.show = show;
		this.tip = tip;
	}

	@Override
	public void onClick(View v) {
		if (!show.isChecked()) {
			show.setChecked(true);
			tip.setText(v.getContext().getResources().getString(R.string.more_evaluate));
		}
	}

}
