/*
 * Removes the drawable at a fixed position from the adapter's image list, then refreshes the
 * adapter so the grid redraws.
 */
package com.syvalin.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syvalin.adapter.EvaluationImageAdapter;

import java.util.List;

public class EvaluationImageDeleteListener implements View.OnClickListener {
    private int position;
    private List<Drawable> list;
    private EvaluationImageAdapter evaluationImageAdapter;

    public EvaluationImageDeleteListener(int position, List<Drawable> list, EvaluationImageAdapter evaluationImageAdapter) {
        this.position = position;
        this.list = list;
        this.evaluationImageAdapter = evaluationImageAdapter;
    }

    @Override
    public void onClick(View v) {
        // The size check only guards against an empty list. The position was fixed when the
        // listener was built, so it must still be in range when the click happens.
        if(list.size()>0){
            list.remove(position);
            evaluationImageAdapter.notifyDataSetChanged();
        }
    }
}
