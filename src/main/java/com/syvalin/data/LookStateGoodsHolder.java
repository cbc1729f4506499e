/*
 * Public fields caching one ImageView and three TextViews named goods, number and money.
 */
package com.syvalin.data;

import android.widget.ImageView;
import android.widget.TextView;

public class LookStateGoodsHolder {
	public ImageView image;
	public TextView goods;
	public TextView number;
	public TextView money;
}
