package com.ixletor.app;

/**
 * 这是一个生成的类，包含构建变量。
 * 不要修改这个文件。
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixletor.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ixletor";
  public static final String SERVER_URL = "https://www.app-server.example";
  public static final boolean LOG_DEBUG = false;
  public static final String HOT_FIX_APPKEY = "0";
  public static final String HOT_FIX_APPSECRET = "0";
  public static final String HOT_FIX_RSA = "0";
  public static final boolean IS_SINGLE_ORGANIZATION = false;
  public static final boolean USE_CANARY = false;
  public static final String VERSION_NAME = "1.4.6";
  public static final int VERSION_CODE = 28;
}
