package com.syvalin.data;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds row views, including an editable number field. Fields stay null until the caller assigns
 * them.
 */
public class WantBuyHolder {
	public ImageView image;
	public TextView nameTextView;
	public TextView moneyTextView;
	public EditText numberEditText;
}
