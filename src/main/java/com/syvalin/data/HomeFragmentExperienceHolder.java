/*
 * Public fields caching a left and a right ImageView, assigned and read directly.
 */
package com.syvalin.data;

import android.widget.ImageView;

public class HomeFragmentExperienceHolder {
	public ImageView leftImg;
	public ImageView rightImg;

}
