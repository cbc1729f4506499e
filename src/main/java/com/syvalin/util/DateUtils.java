/*
 * Measures time gaps in seconds, either between the local midnights of two dates or between the
 * exact instants.
 */
package com.syvalin.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期间隔
 */
public class DateUtils
{

	/**
	 * 两个日期相差的整天数，以秒计（时分秒不计）
	 */
	public static int getGapCount(Date startDate, Date endDate)
	{
		Calendar start = dayStart(startDate);
		Calendar end = dayStart(endDate);
		// Both ends are moved to midnight first, so 23:00 on one day to 01:00 the next gives
		// 86400.
		return (int) ((end.getTimeInMillis() - start.getTimeInMillis()) / 1000L);
	}

	/**
	 * 两个时间相差的秒数
	 */
	public static int getGapCountTwo(Date startDate, Date endDate)
	{
		// Negative when endDate is earlier; partial seconds are truncated toward zero.
		return (int) ((endDate.getTime() - startDate.getTime()) / 1000L);
	}

	private static Calendar dayStart(Date date)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}
}
