/*
 * Pages through the fragment list given by the caller, one page per fragment.
 */
package com.syvalin.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 售后、退款、退货页面的两个标签页（申请 / 记录）
 */
public class SaleAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;

	public SaleAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only when no fragment for the position is in the
		// FragmentManager yet.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}
}
