/*
 * Compile-time constants for a release build with debugging off, no flavor, version code 13 and
 * version name 2.0.3.
 */
package hype;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.afollestad.rxkprefs";
    @Deprecated
    public static final String APPLICATION_ID = "com.afollestad.rxkprefs";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 13;
    public static final String VERSION_NAME = "2.0.3";
}
