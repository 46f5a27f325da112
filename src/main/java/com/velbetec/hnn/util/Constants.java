/*
 * Shared constants plus one mutable flag. Through BaseColumns the class also inherits _ID and
 * _COUNT. Several numbers repeat across groups: REFRESHHEADER and HOME_LIST are 2, CITY_DATA and
 * INTENT_CROP are 4, BOTTOM_DATA and NORMAL_DRAW are 5. Constants with the same number can't be
 * told apart where they meet in one comparison.
 */
package com.velbetec.hnn.util;

import android.provider.BaseColumns;

import java.util.HashMap;
import java.util.Map;

public class Constants implements BaseColumns{
	/**
	 * The reference is final, but the map itself is mutable and shared through the class.
	 */
	public static final Map<String, String> comMap = new  HashMap<String, String>();
	public static final String VERSION = "0";
	public static final int clickNum = 10;
	public static final int UP_IMG_SIZE = 160;

	public static final int DEFAULT = 0;
	public static final int TABBAR_TITLE = 7;

	public static final int REFRESHFOOTER = 1;
	public static final int REFRESHHEADER = 2;
	public static final int HOME_LIST = 2;
	public static final int AD_IMG = 3;

	public static final int CITY_DATA = 4;
	public static final int BOTTOM_DATA = 5;
	public static final int INTENT_CROP = 4;

	/**
	 * Not final, so any code can change it at runtime.
	 */
	public static boolean NEEDGUIDE = false;

	public static final int NORMAL_DRAW = 5;
	public static final int SELECT_DRAW = 6;

	public static final int KITKAT_LESS = 2;
	public static final int KITKAT_ABOVE = 3;

	/** 未绑定手机号 */
	public static final String UNBIND_PHONE = "unbind_phone";

	/**
	 * 裁剪图片的宽高
	 */
	public static final int DST_CENTER_RECT_WIDTH = 300;
	public static final int DST_CENTER_RECT_HEIGHT = 300;
	public static final int DST_CENTER_RECT_OTHER = 160;

}
