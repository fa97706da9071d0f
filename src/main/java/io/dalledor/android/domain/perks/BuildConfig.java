package io.dalledor.android.domain.perks;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.dalledor.android.domain.perks";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String DAYLIGHT_DEFAULT_URL = "https://proxy.perks.example/daylight/v1/";
}
