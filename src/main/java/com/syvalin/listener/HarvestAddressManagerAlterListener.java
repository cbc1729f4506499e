/*
 * Shows a short toast with fixed text when the address alter button is clicked.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.Toast;

/**
 * 收货地址管理页面的修改按钮点击监听事件
 */
public class HarvestAddressManagerAlterListener implements View.OnClickListener{

    @Override
    public void onClick(View v) {
        Toast.makeText(v.getContext(),"alter",Toast.LENGTH_SHORT).show();
    }
}
