package com.syvalin.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳（秒）按格式转换成字符串
 */
public class TimestampStringUtils
{

	public static String timestampToString(String timestamp, String pattern)
	{
		Date date = new Date(Long.parseLong(timestamp.trim()) * 1000L);
		return new SimpleDateFormat(pattern).format(date);
	}
}
