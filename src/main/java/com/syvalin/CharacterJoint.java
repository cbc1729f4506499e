/*
 * Fills a TextView with text joined from two or three pieces. The head and the foot each get their
 * own color and size, while any middle piece keeps the view's defaults. Colors arrive as resource
 * ids and are resolved through the given activity. Sizes are in dip, because the size spans are
 * built with dip set to true.
 */
package com.syvalin;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class CharacterJoint extends BaseActivity
{
	public static final String TAG ="-ljc -- CharacterJoint";
	
	public static void characterHaveContent(String head, String middle, String foot, int headSize, int footSize, int headColor, int footColor, TextView textView, Activity activity)
	{
		// str ends where the foot begins and str1 spans the whole text, so the foot size span
		// matches the foot color span. For example, head "A", middle "12" and foot "B" give a foot
		// range of 3 to 4.
		String str = head + middle;
		String str1 = head + middle + foot;
		SpannableStringBuilder builder = new SpannableStringBuilder(head + middle + foot);
		int color01 = activity.getResources().getColor(headColor);
		int color02 = activity.getResources().getColor(footColor);
		ForegroundColorSpan markColorSpanHead = new ForegroundColorSpan(color01);
		ForegroundColorSpan markColorSpanFoot = new ForegroundColorSpan(color02);
		// Exclusive-exclusive spans do not grow when text is later inserted at their edges.
		builder.setSpan(markColorSpanHead, 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(markColorSpanFoot, head.length() + middle.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		AbsoluteSizeSpan sizeSpanHead = new AbsoluteSizeSpan(headSize, true);
		AbsoluteSizeSpan sizeSpanFoot = new AbsoluteSizeSpan(footSize, true);
		builder.setSpan(sizeSpanHead, 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(sizeSpanFoot, str.length(), str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(builder);
	}
	
	/**
	 * Same as characterHaveContent without a middle piece, so the foot range starts right at
	 * head.length(). For example, "Total" plus "5" styles 0 to 5 and 5 to 6.
	 */
	public static void characterNoContent(String head, String foot, int headSize, int footSize, int headColor, int footColor, TextView textView, Activity activity)
	{
		String str1 = head + foot;
		SpannableStringBuilder builder = new SpannableStringBuilder(head + foot);
		int color01 = activity.getResources().getColor(headColor);
		int color02 = activity.getResources().getColor(footColor);
		ForegroundColorSpan markColorSpanHead = new ForegroundColorSpan(color01);
		ForegroundColorSpan markColorSpanFoot = new ForegroundColorSpan(color02);
		builder.setSpan(markColorSpanHead, 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(markColorSpanFoot, head.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		AbsoluteSizeSpan sizeSpanHead = new AbsoluteSizeSpan(headSize, true);
		AbsoluteSizeSpan sizeSpanFoot = new AbsoluteSizeSpan(footSize, true);
		builder.setSpan(sizeSpanHead, 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(sizeSpanFoot, head.length(), str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(builder);
	}
}
