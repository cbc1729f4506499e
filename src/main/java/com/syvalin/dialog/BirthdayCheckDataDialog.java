/*
 * Lets the user pick a date through a system DatePickerDialog and writes it into the given
 * TextView as year-month-day. This dialog's own window is set to sit at the bottom, but picking
 * happens in the separate DatePickerDialog that SelectTime shows, seeded with the last pick or
 * today. The listener stores the pick, converting the picker's zero-based month, then updateDate
 * caps it at today before displaying it. The year, month and day fields persist, so reopening the
 * picker starts from the previous choice.
 */
package com.syvalin.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BirthdayCheckDataDialog extends Dialog {
	private TextView textView;
	private Calendar calendar = Calendar.getInstance(Locale.CHINA);
	private int year = calendar.get(Calendar.YEAR);
	/**
	 * One-based month, both at start and after a pick.
	 */
	private int month = calendar.get(Calendar.MONTH) + 1;
	private int day = calendar.get(Calendar.DAY_OF_MONTH);
	private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int monthOfYear, int dayOfMonth) {
			year = selectedYear;
			month = monthOfYear + 1;
			day = dayOfMonth;
			updateDate();
		}
	};

	public BirthdayCheckDataDialog(Context context, TextView textView) {
		super(context);
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);
		this.textView = textView;
	}

	public void SelectTime() {
		DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
				dateSetListener, year, month - 1, day);
		datePickerDialog.show();
	}

	// Clamps the chosen date to today so no future date is shown
	private void updateDate() {
		// Today's year, month and day are read through three separate formatters and parsed back
		// to numbers for the comparisons below.
		Long time = System.currentTimeMillis();
		Date date = new Date(time);
		SimpleDateFormat format = new SimpleDateFormat("yyyy");
		int y = Integer.parseInt(format.format(date));
		format = new SimpleDateFormat("MM");
		int m = Integer.parseInt(format.format(date));
		format = new SimpleDateFormat("dd");
		int d = Integer.parseInt(format.format(date));
		// A later year resets all three fields to today; in the current year a later month resets
		// month and day, and a later day of the current month resets only the day, e.g. a pick of
		// day 20 when today is day 10 becomes day 10.
		if (year > y) {
			year = y;
			month = m;
			day = d;
		}
		if (year == y) {
			if (month > m) {
				month = m;
				day = d;
			}
			if (month == m) {
				if (day > d) {
					day = d;
				}
			}
		}
		// Output is not zero-padded, e.g. month 3 day 7 shows as year-3-7.
		textView.setText(year + "-" + month + "-" + day);
	}

}
