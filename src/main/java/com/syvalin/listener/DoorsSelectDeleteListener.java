/*
 * Marks the store at the fixed position as chosen and refreshes the adapter, so that
 * DeleteDoorsListener later includes it in its delete pass.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.syvalin.adapter.DoorsNoMoveAdapter;
import com.syvalin.data.DoorsData;

import java.util.List;

public class DoorsSelectDeleteListener implements View.OnClickListener {

    public static final String TAG = "-ljc -- DoorssSelectDeleteListener";
    private List<DoorsData> list;
    private int position;
    private Activity activity;
    private DoorsNoMoveAdapter doorsAdapter;


    public DoorsSelectDeleteListener(Activity activity, List<DoorsData> list, int position, DoorsNoMoveAdapter doorsAdapter) {
        this.activity = activity;
        this.doorsAdapter = doorsAdapter;
        this.position = position;
        this.list = list;
    }
    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "信息", Toast.LENGTH_SHORT).show();
        // This only ever sets chosen to true, so clicking again does not clear the mark. An index
        // past the list's end throws an IndexOutOfBoundsException.
        list.get(position).setIsChoose(true);
        doorsAdapter.notifyDataSetChanged();
    }
}
