package liveWallpaper.myapplication;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quasavia.purple.rose";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "release_lwp_purplerose";
  public static final int VERSION_CODE = 250;
  public static final String VERSION_NAME = "25.0";
}
