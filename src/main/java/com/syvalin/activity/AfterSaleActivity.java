/*
 * Hosts two fragments in a ViewPager, one for applying for after-sales service and one for the
 * after-sales history, with two tab labels above it. Clicking a label moves the pager to page 0 or
 * 1. Whenever a page is selected, the indicator under that label takes the title color and the
 * matching fragment's http() is called, so that page's data is requested on each switch. The
 * indicators start with the first one highlighted to match the pager's initial page.
 */
package com.syvalin.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.syvalin.BaseFragmentActivity;
import com.syvalin.R;
import com.syvalin.adapter.SaleAdapter;
import com.syvalin.fragment.AfterSaleHistoryFragment;
import com.syvalin.fragment.ApplyAfterSaleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后页面
 */
public class AfterSaleActivity extends BaseFragmentActivity implements
		ViewPager.OnPageChangeListener {
	/**
	 * 申请售后 Fragment
	 */
	private ApplyAfterSaleFragment applyAfterSaleFragment = new ApplyAfterSaleFragment();
	/**
	 * 售后历史记录 Fragment
	 */
	private AfterSaleHistoryFragment afterSaleHistoryFragment = new AfterSaleHistoryFragment();

	/**
	 * Indicator bars under the two tab labels; only the one for the current page carries the title
	 * color, and the other is white.
	 */
	private View one, two;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_after_sale);
		((TextView) findViewById(R.id.head_title)).setText(getResources()
				.getString(R.string.after_sale));
		initView();
	}

	private void initView() {
		final ViewPager viewPager = (ViewPager) findViewById(R.id.activity_after_sale_viewPager);
		one = findViewById(R.id.activity_after_sale_one);
		two = findViewById(R.id.activity_after_sale_two);
		findViewById(R.id.activity_after_sale_one_textView).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						viewPager.setCurrentItem(0);
					}
				});
		findViewById(R.id.activity_after_sale_two_textView).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						viewPager.setCurrentItem(1);
					}
				});

		// 重置点击灰点
		two.setBackgroundColor(Color.WHITE);
		one.setBackgroundColor(getResources().getColor(
				R.color.head_title_color));

		// The order of this list fixes the page indexes used by the click handlers and
		// onPageSelected: index 0 is the apply fragment and index 1 is the history fragment.
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(applyAfterSaleFragment);
		fragments.add(afterSaleHistoryFragment);
		viewPager.addOnPageChangeListener(this);
		viewPager.setAdapter(new SaleAdapter(getSupportFragmentManager(),
				fragments));
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// 重置点击灰点
		one.setBackgroundColor(Color.WHITE);
		two.setBackgroundColor(Color.WHITE);

		// Any position other than 0 is treated as the history page, which holds because the
		// adapter is given exactly two fragments.
		if (position == 0) {
			// 当前显示点击灰点
			one.setBackgroundColor(getResources().getColor(
					R.color.head_title_color));
			applyAfterSaleFragment.http();
		} else {
			// 当前显示点击灰点
			two.setBackgroundColor(getResources().getColor(
					R.color.head_title_color));
			afterSaleHistoryFragment.http();
		}
	}
}
