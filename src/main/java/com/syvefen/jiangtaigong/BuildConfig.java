package com.syvefen.jiangtaigong;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syvefen.jiangtaigong";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3000;
  public static final String VERSION_NAME = "3.0.0";
}
