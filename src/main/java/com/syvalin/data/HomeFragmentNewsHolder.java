/*
 * Public fields caching a left and a right TextView, assigned and read directly.
 */
package com.syvalin.data;

import android.widget.TextView;

public class HomeFragmentNewsHolder {
	public TextView leftTextView;
	public TextView rightTextView;

}
