/*
 * Formats a seconds timestamp string with any caller-supplied SimpleDateFormat pattern, reusing
 * TimeUtils for the conversion.
 */
package com.syvalin.util;

import java.text.SimpleDateFormat;

/**
 * 时间戳（秒）按格式转换成字符串
 */
public class TimestampStringUtils
{

	public static String timestampToString(String timestamp, String pattern)
	{
		return new SimpleDateFormat(pattern).format(TimeUtils.getDateToStringTwo(timestamp));
	}
}
