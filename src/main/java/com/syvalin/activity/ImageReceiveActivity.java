/*
 * Base for screens that collect images. getPhoto chooses a new photo file path in the cache
 * directory and opens the picture dialog, and onActivityResult passes the chosen paths to the
 * subclass: either the gallery selection or the single camera file. The photo path and item
 * position are saved and restored with the instance state, so a result that arrives after the
 * screen is recreated still finds them.
 */
package com.syvalin.activity;

import android.content.Intent;
import android.os.Bundle;

import com.syvalin.BaseActivity;
import com.syvalin.dialog.SelectPicturesDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 接收图片的页面基类：getPhoto 打开选图对话框（相册或拍照），选中的图片路径交给 returnImageList
 */
public abstract class ImageReceiveActivity extends BaseActivity {

	private static final String KEY_FILE_PATH = "image_receive_file_path";
	private static final String KEY_IMAGE_POSITION = "image_receive_image_position";

	/** 图片所属的项（如评价页面的第几个商品） */
	public int imagePosition;

	/** 拍照时照片的保存路径 */
	private String filePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			filePath = savedInstanceState.getString(KEY_FILE_PATH);
			imagePosition = savedInstanceState.getInt(KEY_IMAGE_POSITION);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString(KEY_FILE_PATH, filePath);
		outState.putInt(KEY_IMAGE_POSITION, imagePosition);
	}

	/**
	 * 打开选图对话框
	 *
	 * @param number 最多可选的图片数
	 */
	public void getPhoto(int number) {
		// The external cache is used when it is available, with the internal cache as a fallback;
		// the millisecond timestamp gives each call a new file name.
		File dir = getExternalCacheDir();
		if (dir == null) {
			dir = getCacheDir();
		}
		filePath = new File(dir, System.currentTimeMillis() + ".jpg").getPath();
		new SelectPicturesDialog(this, number, filePath).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case SelectPicturesDialog.PHOTO_PICKED_WITH_DATA:
			if (data != null) {
				List<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
				if (paths != null && paths.size() > 0) {
					returnImageList(paths);
				}
			}
			break;
		case SelectPicturesDialog.CAMERA_WITH_DATA:
			// Only a file that exists at the saved path is passed on, so nothing is reported if
			// the camera wrote no photo.
			if (filePath != null && new File(filePath).exists()) {
				List<String> paths = new ArrayList<String>();
				paths.add(filePath);
				returnImageList(paths);
			}
			break;
		}
	}

	/**
	 * 收到选中的图片路径
	 */
	public abstract void returnImageList(List<String> mSelectPath);
}
