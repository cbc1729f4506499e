/*
 * A quantity picker built in code from three text cells, minus, number and plus, each 36dp wide.
 * Clicks change the stored number through setNumber, which also updates the middle cell, and then
 * report the new value to the listener. Minus does nothing once the number is 1.
 */
package com.syvalin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量选择：减号、数量、加号，数量最小为1
 */
public class DigitalView extends LinearLayout implements View.OnClickListener
{

	public interface OnNumberChangeListener
	{
		void OnNumberChange(DigitalView digitalView, int number);
	}

	/**
	 * Starts at 1, the floor that the minus button enforces.
	 */
	private int number = 1;

	private TextView minusView;

	private TextView numberView;

	private TextView plusView;

	private OnNumberChangeListener onNumberChangeListener;

	public DigitalView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	private void init(Context context)
	{
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
				getResources().getDisplayMetrics());
		minusView = newCell(context, "-", width);
		numberView = newCell(context, String.valueOf(number), width);
		plusView = newCell(context, "+", width);
		minusView.setOnClickListener(this);
		plusView.setOnClickListener(this);
	}

	private TextView newCell(Context context, String text, int width)
	{
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setText(text);
		addView(textView, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
		return textView;
	}

	public void setNumber(int number)
	{
		// No clamping and no listener call here; only clicks notify.
		this.number = number;
		numberView.setText(String.valueOf(number));
	}

	public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener)
	{
		this.onNumberChangeListener = onNumberChangeListener;
	}

	@Override
	public void onClick(View v)
	{
		if (v == minusView) {
			// At 1 the click is ignored and the listener is not called; at 3 the number becomes 2
			// and 2 is reported.
			if (number <= 1) {
				return;
			}
			setNumber(number - 1);
		} else {
			setNumber(number + 1);
		}
		// Called after the change, with the new value.
		if (onNumberChangeListener != null) {
			onNumberChangeListener.OnNumberChange(this, number);
		}
	}
}
