package com.fennoto.games.free.hiddenObject.template;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fennoto.games.free.hiddenObjects.fairytales";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fairyTaleStory";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
