/*
 * Formats server timestamps, given as seconds in a string, into date or date-time text using the
 * device's default time zone and locale.
 */
package com.syvalin.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 服务器时间戳（秒）的格式化
 */
public class TimeUtils
{

	/**
	 * 时间戳（秒）转换成日期，如 2016-03-05
	 */
	public static String getDateToString(String time)
	{
		return format(time, "yyyy-MM-dd");
	}

	/**
	 * 时间戳（秒）转换成日期时间，如 2016-03-05 14:30:00
	 */
	public static String getDateToString2(String time)
	{
		return format(time, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 时间戳（秒）转换成日期时间，如 2016-03-05 14:30
	 */
	public static String getDateToString3(String time)
	{
		return format(time, "yyyy-MM-dd HH:mm");
	}

	/**
	 * 时间戳（秒）转换成Date
	 */
	public static Date getDateToStringTwo(String time)
	{
		// Seconds become milliseconds; surrounding spaces are trimmed, and text that is not a
		// number throws NumberFormatException.
		return new Date(Long.parseLong(time.trim()) * 1000L);
	}

	private static String format(String time, String pattern)
	{
		return new SimpleDateFormat(pattern).format(getDateToStringTwo(time));
	}
}
