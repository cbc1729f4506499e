/*
 * Holds a single public TextView reference, head, assigned and read directly.
 */
package com.syvalin.data;

import android.widget.TextView;

public class LookStateHeadHolder {
	public TextView head;
}
