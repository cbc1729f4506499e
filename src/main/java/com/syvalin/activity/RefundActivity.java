/*
 * Hosts two refund tabs, apply and record, in a ViewPager and keeps the tab highlight in step with
 * the current page. findId must run before setData, which wires the tab clicks, highlights the
 * first tab, builds the fragments and sets the adapter. On each page change onPageSelected
 * recolors the tabs and calls a data method on the fragment of the selected page.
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
import com.syvalin.fragment.RefundApplyFragment;
import com.syvalin.fragment.RefundRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private View one;
    private View two;

    /**
     * Kept as fields so onPageSelected can reach the fragment of the selected page.
     */
    private RefundApplyFragment refundApplyFragment;
    private RefundRecordFragment refundRecordFragment;

    public static final String TAG = "RefundActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ((TextView) findViewById(R.id.head_title)).setText(R.string.refund);
        findId();
        setData();
    }

    /**
     * 初始化数据
     */
    private void setData() {
        findViewById(R.id.activity_refund_one_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        findViewById(R.id.activity_refund_two_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        // The first tab is highlighted here by hand because the colors otherwise change only in
        // onPageSelected.
        two.setBackgroundColor(Color.WHITE);
        one.setBackgroundColor(getResources().getColor(R.color.head_title_color));
        //创建fragment的集合
        List<Fragment> fragments = new ArrayList<Fragment>();
        //将fragment放到集合中
        refundApplyFragment = new RefundApplyFragment();
        refundRecordFragment = new RefundRecordFragment();
        // Order in the list sets the page index: 0 is apply and 1 is record, matching the tab
        // clicks and the branches in onPageSelected.
        fragments.add(refundApplyFragment);
        fragments.add(refundRecordFragment);
        //为viewPager设置监听器，即当页面变化时触发
        viewPager.addOnPageChangeListener(this);
        //getSupportFragmentManager():得到fragmentManager对象
        viewPager.setAdapter(new SaleAdapter(getSupportFragmentManager(), fragments));
    }

    private void findId() {
        viewPager = (ViewPager) findViewById(R.id.activity_refund_viewPager);
        one = findViewById(R.id.activity_refund_one);
        two = findViewById(R.id.activity_refund_two);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both tabs are reset to white first so only the selected one keeps the highlight; any
        // position other than 0 takes the record branch.
        one.setBackgroundColor(Color.WHITE);
        two.setBackgroundColor(Color.WHITE);
        if (position == 0) {
            one.setBackgroundColor(getResources().getColor(R.color.head_title_color));
            // The fragment's data method is called on every selection of its page, not just the
            // first.
            refundApplyFragment.setData();
        } else {
            two.setBackgroundColor(getResources().getColor(R.color.head_title_color));
            refundRecordFragment.initData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
