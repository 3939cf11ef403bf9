package com.dorrivik.sysxrecycler;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorrivik.sysxrecycler";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 128;
  public static final String VERSION_NAME = "V1.2.8";
  public static final int IM_APP_ID = 0;
  public static final String BASE_URL = "https://backend.example/api";
}
