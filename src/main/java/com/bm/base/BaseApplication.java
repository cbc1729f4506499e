package com.bm.base;

import android.app.Application;

/**
 * The base of the app's Application: it keeps the running instance, which HttpConnect needs to
 * make its request queue.
 */
public class BaseApplication extends Application
{

	private static BaseApplication application;

	@Override
	public void onCreate()
	{
		super.onCreate();
		application = this;
	}

	public static BaseApplication getApplication()
	{
		return application;
	}
}
