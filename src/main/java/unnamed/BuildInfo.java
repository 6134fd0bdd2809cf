package unnamed;

/**
 * Information about the build configuration.
 */
public final class BuildInfo {
  /**
   * Debug.
   */
  public static final boolean DEBUG = false;
  /**
   * Build type.
   */
  public static final String BUILD_TYPE = "release";
  /**
   * Library package.
   */
  public static final String LIBRARY_PACKAGE = "pub.devrel.easypermissions";
  /**
   * Version code.
   */
  public static final int VERSION_CODE = 1;
  /**
   * Version name.
   */
  public static final String VERSION_NAME = "3.0.0";
}
