/*
 * Public fields caching one left ImageView and one right TextView for direct reuse.
 */
package com.syvalin.data;

import android.widget.ImageView;
import android.widget.TextView;

public class HomeFragmentInformationHolder {
	public ImageView leftImgView;
	public TextView rightTextView;
}
