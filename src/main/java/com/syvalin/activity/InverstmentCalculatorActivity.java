/*
 * Switches between three investment calculator forms (commercial, household, industry) stacked in
 * one frame. All three fragments are added once with household visible, and each tab click shows
 * its own fragment, hides the other two and recolours the tab labels. After recreation, fragments
 * restored by the FragmentManager are found by tag and reused instead of being added again.
 */
package com.syvalin.activity;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syvalin.BaseActivity;
import com.syvalin.R;
import com.syvalin.fragment.CommercialFragment;
import com.syvalin.fragment.HouseholdFragment;
import com.syvalin.fragment.IndustryFragment;

/**
 * 收益计算
 */
public class InverstmentCalculatorActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * 工商业
	 */
	private TextView commercialTextView;
	/**
	 * 居民用户
	 */
	private TextView householdTextView;
	/**
	 * 工业
	 */
	private TextView industryTextView;
	/**
	 * 工商业的Fragment
	 */
	private CommercialFragment commercialFragment;
	/**
	 * 居民用户的Fragment
	 */
	private HouseholdFragment householdFragment;
	/**
	 * 工业的Fragment
	 */
	private IndustryFragment industryFragment;
	/**
	 * Fragment的操作类
	 */
	private FragmentTransaction fragmentTransaction = getFragmentManager()
			.beginTransaction();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inverstment_calculator);
		init();
		// After recreation the FragmentManager has already restored the fragments under their
		// tags, so the fresh instances from init are swapped for those and nothing is added;
		// adding would stack duplicates in the frame.
		if (savedInstanceState != null) {
			commercialFragment = (CommercialFragment) getFragmentManager().findFragmentByTag("commercial");
			householdFragment = (HouseholdFragment) getFragmentManager().findFragmentByTag("household");
			industryFragment = (IndustryFragment) getFragmentManager().findFragmentByTag("industry");
			return;
		}
		/**
		 * 将Fragment放入管理器
		 */
		fragmentTransaction.add(R.id.activity_inverstment_calculator_frame,
				commercialFragment, "commercial");
		fragmentTransaction.add(R.id.activity_inverstment_calculator_frame,
				householdFragment, "household");
		fragmentTransaction.add(R.id.activity_inverstment_calculator_frame,
				industryFragment, "industry");

		// Household stays visible after the commit, while commercial and industry start hidden.
		fragmentTransaction.hide(commercialFragment);
		fragmentTransaction.hide(industryFragment);

		/**
		 * 提交
		 */
		fragmentTransaction.commit();

	}

	/**
	 * Creates new fragment instances on every call; onCreate overwrites them with the restored
	 * ones when saved state exists.
	 */
	private void init() {
		setTitle(R.string.inverstment_income_calculator);
		commercialTextView = (TextView) findViewById(R.id.activity_inverstment_calcul_textView_commercial);
		householdTextView = (TextView) findViewById(R.id.activity_inverstment_calcul_textView_house_hold);
		industryTextView = (TextView) findViewById(R.id.activity_inverstment_calcul_textView_industry);
		// All three labels share this activity as their listener, and onClick tells them apart by
		// view id.
		commercialTextView.setOnClickListener(this);
		householdTextView.setOnClickListener(this);
		industryTextView.setOnClickListener(this);

		commercialFragment = new CommercialFragment();
		householdFragment = new HouseholdFragment();
		industryFragment = new IndustryFragment();

	}

	@Override
	public void onClick(View v) {
		// Each case opens its own transaction because a committed FragmentTransaction cannot be
		// committed again, so the startup field transaction is not reused. For example, tapping
		// the industry label turns it green and the other two gray, shows industryFragment and
		// hides the other two fragments.
		switch (v.getId()) {
		case R.id.activity_inverstment_calcul_textView_commercial: //工商业
			FragmentTransaction commercialTransaction = getFragmentManager().beginTransaction();
			commercialTextView.setTextColor(getResources().getColor(R.color.head_green));
			householdTextView.setTextColor(getResources().getColor(R.color.black_color_sa));
			industryTextView.setTextColor(getResources().getColor(R.color.black_color_sa));
			commercialTransaction.show(commercialFragment);
			commercialTransaction.hide(householdFragment);
			commercialTransaction.hide(industryFragment);
			commercialTransaction.commit();
			break;
		case R.id.activity_inverstment_calcul_textView_house_hold: //居民用户
			FragmentTransaction houseHoldTransaction = getFragmentManager().beginTransaction();
			commercialTextView.setTextColor(getResources().getColor(R.color.black_color_sa));
			householdTextView.setTextColor(getResources().getColor(R.color.head_green));
			industryTextView.setTextColor(getResources().getColor(R.color.black_color_sa));
			houseHoldTransaction.show(householdFragment);
			houseHoldTransaction.hide(commercialFragment);
			houseHoldTransaction.hide(industryFragment);
			houseHoldTransaction.commit();
			break;
		case R.id.activity_inverstment_calcul_textView_industry: //工业
			FragmentTransaction industryTransaction = getFragmentManager().beginTransaction();
			commercialTextView.setTextColor(getResources().getColor(R.color.black_color_sa));
			householdTextView.setTextColor(getResources().getColor(R.color.black_color_sa));
			industryTextView.setTextColor(getResources().getColor(R.color.head_green));
			industryTransaction.show(industryFragment);
			industryTransaction.hide(commercialFragment);
			industryTransaction.hide(householdFragment);
			industryTransaction.commit();
			break;
		}
	}
}
