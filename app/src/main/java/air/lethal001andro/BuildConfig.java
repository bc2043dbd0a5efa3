package air.lethal001andro;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "air.lethal001andro";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 20000000;
  public static final String VERSION_NAME = "20";
}
