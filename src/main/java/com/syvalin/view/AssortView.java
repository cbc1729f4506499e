/*
 * Draws a vertical A to Z index strip headed by # and reports touches as letters. The view height
 * is split into 27 equal slots. A press or drag reports the letter under the finger whenever the
 * slot changes, and lifting or cancelling reports the end and resets the current slot.
 */
package com.syvalin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 竖排的字母索引条，按住或滑动时回调所在字母，抬起时回调结束
 */
public class AssortView extends View
{

	public interface OnTouchAssortListener
	{
		void onTouchAssortListener(String str);

		void onTouchAssortUP();
	}

	/**
	 * 27 entries; their order fixes both the drawing order and the touch mapping.
	 */
	private static final String[] ASSORT = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * -1 means no letter is held, so the first press always reports.
	 */
	private int selectIndex = -1;

	private OnTouchAssortListener onTouchAssortListener;

	public AssortView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	private void init()
	{
		paint.setColor(Color.GRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
				getResources().getDisplayMetrics()));
	}

	public void setOnTouchAssortListener(OnTouchAssortListener onTouchAssortListener)
	{
		this.onTouchAssortListener = onTouchAssortListener;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		float itemHeight = (float) getHeight() / ASSORT.length;
		float x = getWidth() / 2f;
		for (int i = 0; i < ASSORT.length; i++) {
			// Centres each glyph in its slot; with slots of 20 and text size 18, the first
			// baseline is 20 - 1 = 19.
			canvas.drawText(ASSORT[i], x, itemHeight * (i + 1) - (itemHeight - paint.getTextSize()) / 2, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Maps the touch height to a slot; with height 540, y = 100 gives 100 / 540 * 27 = 5, the
		// letter E.
		int index = (int) (event.getY() / getHeight() * ASSORT.length);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Drags above or below the view give an out-of-range slot and are ignored, as are
			// moves within the same slot.
			if (index >= 0 && index < ASSORT.length && index != selectIndex) {
				selectIndex = index;
				if (onTouchAssortListener != null) {
					onTouchAssortListener.onTouchAssortListener(ASSORT[index]);
				}
			}
			// Returning true for the down event keeps later move and up events coming to this
			// view.
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Resetting lets the next press on the same letter report again.
			selectIndex = -1;
			if (onTouchAssortListener != null) {
				onTouchAssortListener.onTouchAssortUP();
			}
			return true;
		default:
			return super.onTouchEvent(event);
		}
	}
}
