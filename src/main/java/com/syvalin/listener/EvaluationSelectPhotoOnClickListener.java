/*
 * Starts photo picking for an evaluation tile and records which image slot the picked photo
 * belongs to.
 */
package com.syvalin.listener;

import android.view.View;
import android.widget.ImageView;

import com.syvalin.activity.ImageReceiveActivity;

public class EvaluationSelectPhotoOnClickListener implements View.OnClickListener {
    private ImageReceiveActivity imageReceiveActivity;
    private ImageView imageView;

    public EvaluationSelectPhotoOnClickListener(ImageReceiveActivity imageReceiveActivity, ImageView imageView) {
        this.imageReceiveActivity = imageReceiveActivity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The tag's text must be two integers joined by an underscore, for example 2_0. The first
        // number goes to getPhoto and the second is stored in imagePosition.
        String strings[] = v.getTag().toString().split("_");
        imageReceiveActivity.getPhoto(Integer.parseInt(strings[0]));
        imageReceiveActivity.imagePosition = Integer.parseInt(strings[1]);
    }
}
