/*
 * Shows a two-button dialog for the profile picture. Either button opens a media picker that crops
 * the chosen image to a fixed aspect ratio and writes it to a new file. Both buttons build the
 * same options and use the request code REQUEST_MEDIA. The activity passed in must therefore
 * handle that code when the picker's result comes back.
 */
package com.syvalin.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvalin.util.DialogUtils;

import java.io.File;
import java.util.Random;

import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class PersonalDataHeadImageListener implements View.OnClickListener
{
	private RelativeLayout relativeLayout;

	private Activity activity;

	/**
	 * Request code passed to the picker; the picked result is delivered to the given activity
	 * under this value.
	 */
	private static final int REQUEST_MEDIA = 100;

	public PersonalDataHeadImageListener(RelativeLayout relativeLayout , Activity activity)
	{
		this.relativeLayout = relativeLayout;
		this.activity = activity;
	}

	@Override public void onClick(View v)
	{
		DialogUtils.DialogUtils(activity , "拍照" , new DialogInterface.OnClickListener()
		{
			@Override public void onClick(DialogInterface dialog , int which)
			{
				dialog.dismiss();

				MediaOptions.Builder builder = new MediaOptions.Builder();
				// The file name is a random long followed by .jpg, so it can be negative: a value
				// of -42 gives "-42.jpg". Each pick gets a fresh name in the app's pictures
				// directory.
				File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) , new Random().nextLong() + "" + ".jpg");
				MediaOptions options = builder.setIsCropped(true).setFixAspectRatio(true).setCroppedFile(file).build();
				MediaPickerActivity.open(activity , REQUEST_MEDIA , options);

			}
		} , "相册" , new DialogInterface.OnClickListener()
		{
			@Override public void onClick(DialogInterface dialog , int which)
			{
				dialog.dismiss();

				MediaOptions.Builder builder = new MediaOptions.Builder();
				File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) , new Random().nextLong() + "" + ".jpg");
				MediaOptions options = builder.setIsCropped(true).setFixAspectRatio(true).setCroppedFile(file).build();
				MediaPickerActivity.open(activity , REQUEST_MEDIA , options);
			}
		});

	}
}
