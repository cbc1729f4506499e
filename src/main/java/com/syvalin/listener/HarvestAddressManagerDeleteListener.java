/*
 * Removes the address at the stored position from the shared list and redraws the rows; the change
 * is made to the local list only.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.adapter.HarvestAddressManagerAdapter;
import com.syvalin.data.HarvestAddressManagerData;

import java.util.List;

/**
 * 收货地址管理页面的删除按钮监听事件
 */
public class HarvestAddressManagerDeleteListener implements View.OnClickListener {

    private List<HarvestAddressManagerData> list;
    private HarvestAddressManagerAdapter adapter;
    private int position;

    public HarvestAddressManagerDeleteListener(List<HarvestAddressManagerData> list,
                                               HarvestAddressManagerAdapter adapter,
                                               int position) {
        this.list = list;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // remove(int) shifts every later entry down by one index; notifyDataSetChanged then
        // redraws the rows from the shortened list.
        list.remove(position);
        adapter.notifyDataSetChanged();
    }
}
