/*
 * Bottom sheet that lets the user either pick images from the album through
 * MultiImageSelectorActivity or take a photo with the system camera. Both routes start an activity
 * for a result on the owning Activity. That activity then receives the images in onActivityResult
 * under PHOTO_PICKED_WITH_DATA or CAMERA_WITH_DATA. The dialog closes after a tap on any of its
 * buttons.
 */
package com.syvalin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.syvalin.R;

import java.io.File;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class SelectPicturesDialog extends Dialog implements View.OnClickListener {

	/** 从相册选择图片的请求码 */
	public static final int		PHOTO_PICKED_WITH_DATA	= 3021;
	/** 拍照的请求码 */
	public static final int		CAMERA_WITH_DATA		= 3023;
	private Activity			activity;
	private String				filePath;
	/**
	 * Maximum number of images the album picker allows; the constructor replaces the default of 1.
	 */
	private int					number					= 1;

	public SelectPicturesDialog(Activity activity, int number, String filePath) {
		super(activity, R.style.dialog_select_pictures_button);
		this.activity = activity;
		this.number = number;
		this.filePath = filePath;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_select_pictures);
		setCanceledOnTouchOutside(true);
		findViewById(R.id.dialog_select_pictures_back_button)
				.setOnClickListener(this);
		findViewById(R.id.dialog_select_pictures_from_album_selection_button)
				.setOnClickListener(this);
		findViewById(R.id.dialog_select_pictures_photograph_button)
				.setOnClickListener(this);
		getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_select_pictures_from_album_selection_button:
			try {
				Intent intent = getPhotoPickIntent();
				activity.startActivityForResult(intent,PHOTO_PICKED_WITH_DATA);
			} catch (ActivityNotFoundException e) {
				// Shown when no activity can handle the picker intent, instead of letting the
				// exception propagate.
				Toast.makeText(activity, activity.getString(R.string.photoPickerNotFoundText1), Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.dialog_select_pictures_photograph_button:
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 检查是否有存储卡
				doTakePhoto();
			} else {
				Toast.makeText(activity, R.string.not_sd,Toast.LENGTH_SHORT).show();
			}
			break;
		}
		// Runs after the switch for every button, including the back button, which has no case of
		// its own.
		dismiss();
	}

	public Intent getPhotoPickIntent() {
		Intent intent = new Intent (activity, MultiImageSelectorActivity.class);
		// 是否显示拍摄图片
		intent.putExtra("show_camera", false);
		// 最大可选择图片数量
		intent.putExtra("max_select_count", number);
		// 选择模式
		intent.putExtra("select_count_mode",1);
		return intent;
	}

	protected void doTakePhoto() {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes the full image to filePath instead of returning a thumbnail, so
			// the caller reads the photo from that path when the result arrives.
			intent2.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(new File(filePath)));
			activity.startActivityForResult(intent2, CAMERA_WITH_DATA);
		} else {
			Toast.makeText(activity, R.string.not_sd, Toast.LENGTH_LONG).show();
		}
	}

}
