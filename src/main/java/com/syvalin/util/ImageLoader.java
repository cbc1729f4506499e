/*
 * Displays an image address in an ImageView through the Universal Image Loader singleton. One
 * shared options object caches in memory and on disk, and the singleton must be initialised
 * beforehand.
 */
package com.syvalin.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片加载，使用 Universal Image Loader
 */
public class ImageLoader
{

	private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	/**
	 * 把图片地址显示到 ImageView 上
	 */
	public static void displayImage(String url, ImageView imageView)
	{
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView, OPTIONS);
	}
}
