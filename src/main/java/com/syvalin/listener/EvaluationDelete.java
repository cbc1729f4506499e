/*
 * Clears the photo of one evaluation item. It puts the camera drawable back in the preview, hides
 * the clicked delete button and empties that item's picture list.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.ImageView;

import com.syvalin.R;
import com.syvalin.data.EvaluationData;

import java.util.List;

public class EvaluationDelete implements View.OnClickListener {
    private ImageView imageView;
    private List<EvaluationData> mList;

    public EvaluationDelete(ImageView imageView, List<EvaluationData> mList) {
        this.imageView = imageView;
        this.mList = mList;
    }

    @Override
    public void onClick(View v) {
        imageView.setImageDrawable(v.getResources().getDrawable(R.drawable.camera));
        v.setVisibility(View.GONE);
        // The clicked view's tag must hold the item's Integer index in mList.
        mList.get((Integer) v.getTag()).getPic().clear();
    }
}
