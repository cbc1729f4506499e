/*
 * Toggles an address row's check flag when the row is tapped and keeps the select-all label in
 * step. Unchecking any row sets the label to check_all. Checking the last unchecked row sets it to
 * cancel.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.syvalin.R;
import com.syvalin.adapter.HarvestAddressManagerAdapter;
import com.syvalin.data.HarvestAddressManagerData;

import java.util.List;

/**
 * 创建收货地址管理页面的主界面的ListView的条目的监听事件
 */
public class HarvestAddressManagerItemListener implements AdapterView.OnItemClickListener {

    private List<HarvestAddressManagerData> list;
    private HarvestAddressManagerAdapter adapter;
    private TextView checkAllText;

    public HarvestAddressManagerItemListener(List<HarvestAddressManagerData> list,
                                             HarvestAddressManagerAdapter adapter,
                                             TextView checkAllText) {
        this.list = list;
        this.adapter = adapter;
        this.checkAllText = checkAllText;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean isCheck;
        if (list.get(position).getIsCheck()) {
            isCheck = false;
            checkAllText.setText(view.getResources().getString(R.string.check_all));
        } else {
            isCheck = true;
            // Counted before this row's flag is set, so the row being checked is not included.
            int checkAll = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIsCheck()) checkAll++;
            }
            // Example: with 4 addresses and 3 already checked, checkAll is 3, which equals 4 - 1,
            // so checking this row leaves every row checked and the label reads cancel; otherwise
            // the label is left as it is.
            if (checkAll == list.size() - 1)
                checkAllText.setText(view.getResources().getString(R.string.cancel));
        }
        list.get(position).setIsCheck(isCheck);
        adapter.notifyDataSetChanged();
    }
}
