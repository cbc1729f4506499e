/*
 * Hosts two fragments in a ViewPager as tabs, with two strip views whose background marks the
 * selected tab. Tapping either tab label moves the pager to page 0 or 1. Each page change
 * recolours the strips and calls http() on the fragment that became visible. The fragments are
 * created once as fields, so the instances in the adapter are the same ones onPageSelected()
 * calls.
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
import com.syvalin.fragment.ApplyReturnFragment;
import com.syvalin.fragment.ReturnDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 售后/退货
 */

public class SaleReturnActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener{

    private View one,two;

    private ApplyReturnFragment applyReturnFragment =  new ApplyReturnFragment();
    private ReturnDetailsFragment returnDetailsFragment = new ReturnDetailsFragment();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_return);
        ((TextView)findViewById(R.id.head_title)).setText(R.string.sale_return);
        initView();
    }

    private void initView() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.activity_sale_return_viewPager);

        one = findViewById(R.id.activity_sale_return_one);
        two = findViewById(R.id.activity_sale_return_two);

        findViewById(R.id.activity_sale_return_one_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewPager local is captured by this listener, which is why it is never
                // reassigned in initView().
                viewPager.setCurrentItem(0);
            }
        });

        findViewById(R.id.activity_sale_return_two_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });

        // The first page is highlighted directly here, because the page-change listener does not
        // fire for the page shown initially. For the same reason, this class makes no http() call
        // at start.
        two.setBackgroundColor(Color.WHITE);
        one.setBackgroundColor(getResources().getColor(R.color.head_title_color));

        List<Fragment> fragments = new ArrayList<>();
        //售后申请
        fragments.add(applyReturnFragment);

        fragments.add(returnDetailsFragment);

        viewPager.addOnPageChangeListener(SaleReturnActivity.this);
        viewPager.setAdapter(new SaleAdapter(getSupportFragmentManager(),fragments));
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both strips are reset to white first, so only the selected one keeps the highlight
        // colour.
        one.setBackgroundColor(Color.WHITE);
        two.setBackgroundColor(Color.WHITE);
        if (position == 0) {
            one.setBackgroundColor(getResources().getColor(R.color.head_title_color));
            applyReturnFragment.http();
        }else {
            two.setBackgroundColor(getResources().getColor(R.color.head_title_color));
            returnDetailsFragment.http();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
