/*
 * Shows a bottom-anchored dialog of linked NumberPicker wheels for province, city and, unless flag
 * is 2, district, and on confirm writes the chosen names joined by "-" into the caller's TextView.
 * refreshCities calls refreshAreas, so each lower wheel is refilled from JingKeYunApp whenever the
 * wheel above turns. onClick indexes the three name arrays with the pickers' current values.
 */
package com.syvalin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.syvalin.JingKeYunApp;
import com.syvalin.R;

/**
 * 地区滚轮选择框。flag 为 2 时选省、市，写入 "省-市"；其他值选省、市、区，写入 "省-市-区"
 */
public class AddressCheckDataDialog extends Dialog implements View.OnClickListener,
		NumberPicker.OnValueChangeListener {

	private TextView textView;
	private int flag;
	private NumberPicker provincePicker;
	private NumberPicker cityPicker;
	private NumberPicker areaPicker;
	private String[] provinces;
	/**
	 * These start as empty arrays rather than null, so onClick's length checks work even when no
	 * cities or districts were loaded.
	 */
	private String[] cities = new String[0];
	private String[] areas = new String[0];

	public AddressCheckDataDialog(Context context, int theme, String title,
			TextView textView, int flag) {
		super(context, theme);
		this.textView = textView;
		this.flag = flag;
		setContentView(R.layout.dialog_address_check_data);
		setCanceledOnTouchOutside(true);
		getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		((TextView) findViewById(R.id.dialog_address_check_data_title)).setText(title);
		provincePicker = (NumberPicker) findViewById(R.id.dialog_address_check_data_province);
		cityPicker = (NumberPicker) findViewById(R.id.dialog_address_check_data_city);
		areaPicker = (NumberPicker) findViewById(R.id.dialog_address_check_data_area);
		findViewById(R.id.dialog_address_check_data_cancel).setOnClickListener(this);
		findViewById(R.id.dialog_address_check_data_sure).setOnClickListener(this);

		if (flag == 2) {
			areaPicker.setVisibility(View.GONE);
		}
		provincePicker.setOnValueChangedListener(this);
		cityPicker.setOnValueChangedListener(this);

		// 省的 area_parent_id 为 0
		JingKeYunApp app = JingKeYunApp.getApp();
		provinces = app.getCity(app.getCityName(0));
		setValues(provincePicker, provinces);
		refreshCities();
	}

	/** 所选省的市 */
	private void refreshCities() {
		// With no provinces there is no index to read, so the city list is emptied, and that in
		// turn empties the district list.
		cities = provinces.length == 0 ? new String[0]
				: JingKeYunApp.getApp().getCity(provinces[provincePicker.getValue()]);
		setValues(cityPicker, cities);
		refreshAreas();
	}

	/** 所选市的区 */
	private void refreshAreas() {
		if (flag == 2) {
			return;
		}
		areas = cities.length == 0 ? new String[0]
				: JingKeYunApp.getApp().getCity(cities[cityPicker.getValue()]);
		setValues(areaPicker, areas);
	}

	private void setValues(NumberPicker picker, String[] values) {
		// The old labels are cleared before the range changes, so the picker is never left pairing
		// a new maximum with an old, shorter label array.
		picker.setDisplayedValues(null);
		picker.setMinValue(0);
		picker.setMaxValue(values.length == 0 ? 0 : values.length - 1);
		// Example: three names give a range of 0 to 2 with those labels. No names give a range of
		// 0 to 0 with one blank label, because each value needs a label.
		picker.setDisplayedValues(values.length == 0 ? new String[] { "" } : values);
		picker.setValue(0);
		picker.setWrapSelectorWheel(false);
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		if (picker == provincePicker) {
			refreshCities();
		} else if (picker == cityPicker) {
			refreshAreas();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_address_check_data_sure:
			StringBuilder place = new StringBuilder();
			if (provinces.length > 0) {
				place.append(provinces[provincePicker.getValue()]);
			}
			if (cities.length > 0) {
				place.append("-").append(cities[cityPicker.getValue()]);
			}
			// Example: province P, city C and district D give "P-C-D", and flag 2 gives "P-C". An
			// empty level is skipped together with its dash.
			if (flag != 2 && areas.length > 0) {
				place.append("-").append(areas[areaPicker.getValue()]);
			}
			textView.setText(place.toString());
			dismiss();
			break;
		case R.id.dialog_address_check_data_cancel:
			dismiss();
			break;
		}
	}
}
