/*
 * Converts between JSON text and objects with one shared Gson instance; passing a Type lets
 * callers ask for generic types such as lists.
 */
package com.syvalin.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 字符串与JSON之间的转换
 */
public class StringAndJsonUtils
{

	private static final Gson GSON = new Gson();

	/**
	 * 把JSON字符串转换成指定类型的对象
	 */
	public static <T> T StringToJson(String json, Type type)
	{
		return GSON.fromJson(json, type);
	}

	/**
	 * 把对象转换成JSON字符串
	 */
	public static String JsonToString(Object object)
	{
		return GSON.toJson(object);
	}
}
