/*
 * Public fields caching three ImageView references, assigned and read directly by callers.
 */
package com.syvalin.data;

import android.widget.ImageView;

public class HomeFragmentCaseHolder {
	public ImageView leftTopImg;
	public ImageView rightImg;
	public ImageView leftBottomImg;
}
