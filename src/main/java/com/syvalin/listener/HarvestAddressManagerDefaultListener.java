/*
 * Flips the check flag of the address at a fixed position and redraws the rows through the shared
 * adapter.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.adapter.HarvestAddressManagerAdapter;
import com.syvalin.data.HarvestAddressManagerData;

import java.util.List;

/**
 * 收货地址管理页面的默认按钮监听
 */
public class HarvestAddressManagerDefaultListener implements View.OnClickListener {

    private List<HarvestAddressManagerData> list;
    private HarvestAddressManagerAdapter adapter;
    private int position;

    public HarvestAddressManagerDefaultListener(int position,
                                                HarvestAddressManagerAdapter adapter,
                                                List<HarvestAddressManagerData> list) {
        this.adapter = adapter;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        boolean isCheck;
        // Equivalent to negating getIsCheck; the position is captured when the listener is built,
        // so it must still point at the same entry when clicked.
        isCheck = (!list.get(position).getIsCheck()) ? true : false;
        list.get(position).setIsCheck(isCheck);
        adapter.notifyDataSetChanged();
    }
}
