/*
 * Static wrappers over PackageManager that look up a package's info and the package that installed
 * it.
 */
package hype;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {

    private PackageUtils() {
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException {
        // Flags 0 asks only for the basic info; a package that isn't installed throws
        // NameNotFoundException.
        return pm.getPackageInfo(packageName, 0);
    }

    /**
     * The package that installed {@code packageName}; IllegalArgumentException when it isn't
     * installed.
     */
    public static String getInstallerPackageName(PackageManager pm, String packageName) {
        return pm.getInstallerPackageName(packageName);
    }
}
