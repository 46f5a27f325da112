package com.velbetec.hnn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.velbetec.hnn";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 135;
  public static final String VERSION_NAME = "v4.3.135";
}
