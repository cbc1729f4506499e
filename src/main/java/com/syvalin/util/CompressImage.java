/*
 * Decodes an image file at reduced size in two passes. The first pass reads only the dimensions,
 * from which a power-of-two sample size is chosen; the second decodes the pixels at that size.
 */
package com.syvalin.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 按目标尺寸压缩读取图片
 */
public class CompressImage
{

	/**
	 * 读取一张缩小到不小于 reqWidth x reqHeight 的图片
	 */
	public static Bitmap decodeSampledBitmapFromPath(String path, int reqWidth, int reqHeight)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, no pixels are decoded; only outWidth and outHeight are
		// filled.
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			int halfHeight = height / 2;
			int halfWidth = width / 2;
			// Doubles while both halved sides still reach the target. For a 3200x2400 image
			// against 800x800, the halves are 1600 and 1200; at size 2 the height gives 600, below
			// 800, so 2 is returned and the result is 1600x1200.
			while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}
}
