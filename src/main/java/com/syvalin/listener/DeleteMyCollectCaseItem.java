/*
 * Removes the case at the fixed constructor position from the adapter's list and refreshes it,
 * without contacting the server.
 */
package com.syvalin.listener;

import android.view.View;

import com.syvalin.adapter.CasesAdapter;
import com.syvalin.data.CasesData;

import java.util.List;

public class DeleteMyCollectCaseItem implements View.OnClickListener {

    public static final String TAG = "-ljc -- DeleteMyCollectCaseItem";
    private List<CasesData> list;
    private int position;
    private CasesAdapter casesAdapter;


    public DeleteMyCollectCaseItem(CasesAdapter casesAdapter, List<CasesData> list, int position) {
        this.position = position;
        this.casesAdapter = casesAdapter;
        this.list = list;
    }
    @Override
    public void onClick(View v) {
        // remove(int) throws an IndexOutOfBoundsException if earlier removals have left the list
        // shorter than or equal to position.
        list.remove(position);
        casesAdapter.notifyDataSetChanged();
    }
}
