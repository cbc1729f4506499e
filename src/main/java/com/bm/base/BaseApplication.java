package com.bm.base;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The base of the app's Application: it keeps the running instance, which HttpConnect needs to
 * make its request queue, and sets up the image loader that the screens use.
 */
public class BaseApplication extends Application
{

	private static BaseApplication application;

	@Override
	public void onCreate()
	{
		super.onCreate();
		application = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	public static BaseApplication getApplication()
	{
		return application;
	}
}
