/*
 * Public fields caching two TextViews, one ImageView and a plain View named line.
 */
package com.syvalin.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class LookStatePostHolder {
	public TextView state;
	public TextView time;
	public ImageView dot;
	 public View line;
}
