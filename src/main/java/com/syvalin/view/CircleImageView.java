/*
 * Draws its image clipped to a circle centred in the view.
 */
package com.syvalin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形显示的图片
 */
public class CircleImageView extends ImageView
{

	private final Path clipPath = new Path();

	public CircleImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		clipPath.reset();
		// The radius is the shorter half-side, so a 200x100 view shows a circle of radius 50 at
		// (100, 50).
		clipPath.addCircle(centerX, centerY, Math.min(centerX, centerY), Path.Direction.CW);
		// Saving and restoring around the clip keeps it from applying to anything drawn after the
		// image.
		int saveCount = canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restoreToCount(saveCount);
	}
}
