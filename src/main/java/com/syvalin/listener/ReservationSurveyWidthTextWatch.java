/*
 * Recomputes the roof area whenever the width field changes. Once both inputs are numeric it
 * writes length times width into the area view, and otherwise it clears the view. The two validity
 * flags live on the activity; this watcher writes only widthState and reads heightState, so the
 * area appears only after both flags are true.
 */
package com.syvalin.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.syvalin.activity.ReservationSurveyActivity;

/**
 * 预约勘察：屋顶宽度输入后，长、宽都已填写时算出面积
 */
public class ReservationSurveyWidthTextWatch implements TextWatcher {

	private ReservationSurveyActivity activity;
	private EditText houseLength;
	private EditText houseWide;
	private TextView area;

	public ReservationSurveyWidthTextWatch(ReservationSurveyActivity activity, EditText houseLength,
			EditText houseWide, TextView area) {
		this.activity = activity;
		this.houseLength = houseLength;
		this.houseWide = houseWide;
		this.area = area;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Validates only the text just edited; the length field's flag is taken as already stored.
		activity.widthState = ReservationSurveyTextWatch.isNumber(s.toString());
		if (activity.heightState && activity.widthState) {
			float length = Float.parseFloat(houseLength.getText().toString());
			float wide = Float.parseFloat(houseWide.getText().toString());
			// Example: a length of 5 and a width of 4 give the float 20.0, shown as "20.0".
			area.setText(String.valueOf(length * wide));
		} else {
			area.setText("");
		}
	}
}
