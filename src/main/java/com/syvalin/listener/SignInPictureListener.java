/*
 * Swaps the sign-in illustration as a field's focus changes. While the field has focus, the photo
 * shows the closed image and the hand is hidden. When focus is lost, the open image returns and
 * the hand shows again.
 */
package com.syvalin.listener;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.syvalin.R;

/**
 * *************************************************
 *  登录 （图片） 侦听器
 */
public class SignInPictureListener implements View.OnFocusChangeListener {
	
	public static final String TAG = "-------SignInPictureListener ------xyz ----";
	
	private ImageView hand;
	private ImageView photo;
	private Activity activity;
	
	public SignInPictureListener(ImageView hand,ImageView photo,Activity activity){
		this.hand = hand;
		this.photo = photo;
		this.activity = activity;
	}

	/**
	 * View.setBackground exists only from API 16 (Jelly Bean), which this annotation declares for
	 * the method.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			photo.setBackground(activity.getResources().getDrawable(R.drawable.sign_in_close));
			hand.setVisibility(View.GONE);
		}else{
			photo.setBackground(activity.getResources().getDrawable(R.drawable.sign_in_open));
			hand.setVisibility(View.VISIBLE);
		}
	}

}
