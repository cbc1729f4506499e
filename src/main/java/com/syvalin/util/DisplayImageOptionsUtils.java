/*
 * Builds image-loader display options that show one given image while loading, for an empty
 * address and on failure, caching results in memory and on disk.
 */
package com.syvalin.util;

/**
 * 图片显示的配置
 */
public class DisplayImageOptionsUtils
{

	/**
	 * 加载中、地址为空和加载失败时都显示默认图片
	 */
	public static com.nostra13.universalimageloader.core.DisplayImageOptions DisplayImageOptions(int defaultImage)
	{
		return new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
				.showImageOnLoading(defaultImage)
				.showImageForEmptyUri(defaultImage)
				.showImageOnFail(defaultImage)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
	}
}
