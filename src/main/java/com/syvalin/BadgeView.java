/*
 * A small rounded white-on-red number label that starts hidden and sits over the top-right corner
 * of another view. setTargetView puts it in a FrameLayout holding the target, wrapping the target
 * in a new FrameLayout when the parent is some other ViewGroup; if the target has no parent, the
 * badge is only detached.
 */
package com.syvalin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 显示在控件右上角的红色数字
 */
public class BadgeView extends TextView
{

	public BadgeView(Context context)
	{
		super(context);
		// Right-top gravity takes effect because both attach paths add the badge to a FrameLayout.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT | Gravity.TOP);
		setLayoutParams(params);
		setTextColor(Color.WHITE);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		setGravity(Gravity.CENTER);
		int padding = dip(4);
		setPadding(padding, 0, padding, 0);
		setMinWidth(dip(16));
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.RED);
		background.setCornerRadius(dip(8));
		setBackgroundDrawable(background);
		setVisibility(View.GONE);
	}

	/**
	 * 设置数字，为0时不显示
	 */
	public void setBadgeCount(int count)
	{
		setText(String.valueOf(count));
		setVisibility(count == 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * 把数字放到目标控件的右上角，目标控件原有的数字被替换
	 */
	public void setTargetView(View target)
	{
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
		ViewParent parent = target.getParent();
		// Any badges already in this FrameLayout are removed, counting down so the indexes stay
		// valid, which leaves only this one.
		if (parent instanceof FrameLayout) {
			FrameLayout container = (FrameLayout) parent;
			for (int i = container.getChildCount() - 1; i >= 0; i--) {
				if (container.getChildAt(i) instanceof BadgeView) {
					container.removeViewAt(i);
				}
			}
			container.addView(this);
		} else if (parent instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) parent;
			// The wrapper takes the target's index and layout params, so it sits exactly where the
			// target was.
			int index = group.indexOfChild(target);
			ViewGroup.LayoutParams targetParams = target.getLayoutParams();
			group.removeView(target);
			FrameLayout container = new FrameLayout(getContext());
			group.addView(container, index, targetParams);
			// The target fills the wrapper unless a side wraps its content; for example, a 100 px
			// wide target gives a 100 px wide wrapper, and the target is set to MATCH_PARENT
			// inside it.
			int width = targetParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
					? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
			int height = targetParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
					? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
			container.addView(target, new FrameLayout.LayoutParams(width, height));
			container.addView(this);
		}
	}

	private int dip(float value)
	{
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				getResources().getDisplayMetrics());
	}
}
