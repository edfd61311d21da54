package com.bradatra.paimai;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bradatra.paimai";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 180330;
  public static final String VERSION_NAME = "1.5.11";
  // Fields from default config
  public static final boolean LOG_DEBUG = false;
}
