/*
 * Public fields caching four ImageView references, named by corner: top or bottom, left or right.
 */
package com.syvalin.data;

import android.widget.ImageView;

public class HomeFragmentSelectionHolder {
	public ImageView leftTopImg;
	public ImageView rightTopImg;
	public ImageView leftBottomImg;
	public ImageView rightBottomImg;

}
