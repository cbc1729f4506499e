package com.bm.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app, kept in one SharedPreferences file. Call init once before use.
 */
public class DataStore
{

	private static final String NAME = "data_store";

	private static SharedPreferences preferences;

	private DataStore()
	{
	}

	public static void init(Context context)
	{
		preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static SharedPreferences getSharedPreference()
	{
		return preferences;
	}

	public static void put(String key, String value)
	{
		preferences.edit().putString(key, value).commit();
	}

	public static void put(String key, int value)
	{
		preferences.edit().putInt(key, value).commit();
	}

	public static void put(String key, boolean value)
	{
		preferences.edit().putBoolean(key, value).commit();
	}

	/** A key that was never saved reads as "". */
	public static String getString(String key)
	{
		return preferences.getString(key, "");
	}

	public static int getInt(String key)
	{
		return preferences.getInt(key, 0);
	}

	public static boolean getBoolean(String key)
	{
		return preferences.getBoolean(key, false);
	}
}
