/*
 * Stores and reads primitive and string values in one private SharedPreferences file named by
 * SP_NAME. Every method lazily fills the static preferences field from the Context it receives and
 * reuses that instance afterwards, so all callers share the same file. Writes go through an Editor
 * with apply(), which updates the in-memory values at once and persists them later without
 * reporting whether the disk write worked.
 */
package com.velbetec.hnn.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * SharedPreferences工具类
 */
public class SharedPrefUtil {

	/**
	 * SharedPreferences名字
	 */
	private static final String SP_NAME = "hnn";

	private static String TAG = "SharedPrefUtil";

	/**
	 * Shared by all methods; set by whichever method runs first and never reset.
	 */
	private static SharedPreferences preferences;

	/**
	 * 保存boolean类型
	 */
	public static void saveBoolean(Context context, String key, boolean value) {
		// Only the context passed on the first call is used; contexts passed later are ignored
		// once the field is set.
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		Editor editor = preferences.edit();
		editor.putBoolean(key, value).apply();
	}

	/**
	 * 保存string类型数据
	 */
	public static void saveString(Context context, String key, String value) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}
		Editor editor = preferences.edit();
		editor.putString(key, value).apply();
	}

	public static void clear(Context context) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		Editor editor = preferences.edit();
		// Removes every key in the file, including keys written elsewhere under the same name.
		editor.clear().apply();
	}

	public static void remove(Context context, String key) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		Editor editor = preferences.edit();
		// Removing a key that is not present changes nothing.
		editor.remove(key).apply();
	}

	// 保存long类型数据
	public static void saveLong(Context context, String key, long value) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		Editor editor = preferences.edit();
		editor.putLong(key, value).apply();
	}

	// 保存int类型数据
	public static void saveInt(Context context, String key, int value) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		Editor editor = preferences.edit();
		editor.putInt(key, value).apply();
	}

	// 保存float类型数据
	public static void saveFloat(Context context, String key, float value) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		Editor editor = preferences.edit();
		editor.putFloat(key, value).apply();
	}

	public static String getString(Context context, String key, String defValue) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		// Returns defValue when the key is absent; reading a key stored under another type makes
		// SharedPreferences throw ClassCastException.
		return preferences.getString(key, defValue);
	}

	public static int getInt(Context context, String key, int defValue) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		// As with getString, a missing key yields defValue, so getInt with default 0 cannot tell a
		// stored 0 from no value.
		return preferences.getInt(key, defValue);

	}

	public static long getLong(Context context, String key, long defValue) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		return preferences.getLong(key, defValue);
	}

	public static float getFloat(Context context, String key, float defValue) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		// A value saved with saveLong or saveInt under this key is not converted here; the type
		// must match the one written.
		return preferences.getFloat(key, defValue);
	}

	public static boolean getBoolean(Context context, String key,
			boolean defValue) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(SP_NAME,
					Context.MODE_PRIVATE);
		}

		return preferences.getBoolean(key, defValue);
	}
}
