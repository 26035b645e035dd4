package com.prilania.vtbwallpaperfour;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wywall.craftpaper";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.2";
  public static final String APP_NAME = "Wallcraft壁纸";
  public static final Boolean ENVIRONMENT = true;
  public static final String COMPANY = "Example Software Co., Ltd.";
}
