/*
 * Public fields caching three TextView references, assigned and read directly by callers.
 */
package com.syvalin.data;

import android.widget.TextView;

public class HomeFragmentBarHolder {
	public TextView nameTextView;
	public TextView moreTextView;
	public TextView nameEnglishTextView;

}
