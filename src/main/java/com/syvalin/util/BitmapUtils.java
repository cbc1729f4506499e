/*
 * Loads an image file for upload, decoding it with a power-of-two downsample chosen against an 800
 * by 800 bound.
 */
package com.syvalin.util;

import android.graphics.Bitmap;

/**
 * 读取要上传的图片
 */
public class BitmapUtils
{

	/** 上传图片的最大边长 */
	private static final int MAX_SIDE = 800;

	/**
	 * 从文件路径读取图片，较大的图片按比例缩小
	 */
	public static Bitmap getBitmapFormPath(String path)
	{
		return CompressImage.decodeSampledBitmapFromPath(path, MAX_SIDE, MAX_SIDE);
	}
}
