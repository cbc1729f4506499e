/*
 * Forwards a click on the address page's edit button to the activity by calling addListener with
 * the value 1.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.activity.HarvestAddressManagerActivity;

/**
 * 编辑收货地址管理页面的编辑按钮监听
 */
public class HarvestAddressManagerCompileListener implements View.OnClickListener{

    private HarvestAddressManagerActivity activity;

    public HarvestAddressManagerCompileListener(HarvestAddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addListener(1);
    }
}
