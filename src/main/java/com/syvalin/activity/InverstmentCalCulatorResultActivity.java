/*
 * Displays the results of an investment return calculation: six float values arrive as intent
 * extras, and each is formatted and shown with its unit (KW, 度, 元, 年).
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;

import java.text.NumberFormat;

/**
 * 收益计算结果
 */
public class InverstmentCalCulatorResultActivity extends BaseActivity {

	/**
	 * 系统容量
	 */
	private TextView systemCapacityTextView;
	/**
	 * 年发电量
	 */
	private TextView electricAmountTextView;
	/**
	 * 年收益预计
	 */
	private TextView electricIncomeTextView;
	/**
	 * 总投资
	 */
	private TextView inverstmentTotalTextView;
	/**
	 * 投资回收期
	 */
	private TextView costRecoveryTimeTextView;
	/**
	 * 25年总收益
	 */
	private TextView YearIncomeTextView;

	/*
	 * 系统容量
	 */
	private float sys_capacity;
	/*
	 * 年发电量
	 */
	private float year_power;
	/*
	 * 年收益预计
	 */
	private float year_power_proceeds;
	/**
	 * 总投资
	 */
	private float invest_total;
	/*
	 * 投资回收期
	 */
	private float cost_payback_period;
	/*
	 * 总收益
	 */
	private float proceeds_total;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inverstment_calculator_result);
		init();
	}

	/**
	 * Views are looked up only after onCreate has set the content view, so calling init earlier
	 * would leave every view null.
	 */
	private void init() {
		setTitle(R.string.inverstment_income_calculator_result);
		systemCapacityTextView = (TextView) findViewById(R.id.activity_inverstment_calculator_result_textView_system_capacity);
		electricAmountTextView = (TextView) findViewById(R.id.activity_inverstment_calculator_result_textView_electric_amount);
		electricIncomeTextView = (TextView) findViewById(R.id.activity_inverstment_calculator_result_textView_electric_income);
		inverstmentTotalTextView = (TextView) findViewById(R.id.activity_inverstment_calculator_result_textView_inverstment_total);
		costRecoveryTimeTextView = (TextView) findViewById(R.id.activity_inverstment_calculator_result_textView_cost_recovery_time);
		YearIncomeTextView = (TextView) findViewById(R.id.activity_inverstment_calculator_result_textView_25_year_income);
		Intent intent = getIntent();

		// Uses the default locale with grouping switched off, so in an English locale 12500.5
		// reads "12500.5" rather than "12,500.5"; at most three fraction digits are kept, so
		// 2.3456 shows as 2.346.
		NumberFormat format = NumberFormat.getInstance();
		format.setGroupingUsed(false); // 设置是否使用分组

		// A missing capacity falls back to 1 and the other five values to 0, so absent extras show
		// "1KW" and zeros in the remaining rows.
		sys_capacity = intent.getFloatExtra("sys_capacity", 1);
		year_power = intent.getFloatExtra("year_power", 0);
		year_power_proceeds = intent.getFloatExtra("year_power_proceeds", 0);
		invest_total = intent.getFloatExtra("invest_total", 0);
		cost_payback_period = intent.getFloatExtra("cost_payback_period", 0);
		proceeds_total = intent.getFloatExtra("proceeds_total", 0);

		systemCapacityTextView.setText(format.format(sys_capacity) + "KW");
		electricAmountTextView.setText(format.format(year_power) + "度");
		electricIncomeTextView
				.setText(format.format(year_power_proceeds) + "元");
		inverstmentTotalTextView.setText(format.format(invest_total) + "元");
		costRecoveryTimeTextView.setText(format.format(cost_payback_period)
				+ "年");
		YearIncomeTextView.setText(format.format(proceeds_total) + "元");

	}

}
