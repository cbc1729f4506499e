/*
 * Draws a red circle with the number in white over the button's top-right corner whenever the
 * number is above zero. setNumber stores the value and invalidates, and onDraw paints the badge on
 * top of the normal button drawing.
 */
package com.syvalin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

/**
 * 右上角带红色数字的按钮，数字为0时不显示
 */
public class RedButton extends Button
{

	private int number;

	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RedButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	private void init()
	{
		circlePaint.setColor(Color.RED);
		numberPaint.setColor(Color.WHITE);
		numberPaint.setTextAlign(Paint.Align.CENTER);
		// The 10sp text size is turned into pixels once, using the display metrics at construction
		// time.
		numberPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
				getResources().getDisplayMetrics()));
	}

	public void setNumber(int number)
	{
		this.number = number;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Zero and negative numbers draw nothing beyond the plain button.
		if (number > 0) {
			float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
					getResources().getDisplayMetrics());
			// The circle touches the top and right edges: with radius 16px and width 200, its
			// center is (184, 16).
			float centerX = getWidth() - radius;
			float centerY = radius;
			canvas.drawCircle(centerX, centerY, radius, circlePaint);
			String text = String.valueOf(number);
			Paint.FontMetrics metrics = numberPaint.getFontMetrics();
			// Ascent is negative and descent positive, so this centers the glyphs on centerY:
			// ascent -20 and descent 5 put the baseline at 16 + 7.5 = 23.5.
			canvas.drawText(text, centerX, centerY - (metrics.ascent + metrics.descent) / 2, numberPaint);
		}
	}
}
