/*
 * Stand-in for Launcher3's LauncherUtils (outside code that can't be had): the called members
 * only, written from their callers.
 */
package com.android.launcher3;

import android.content.pm.PackageManager;

public final class LauncherUtils {
    /**
     * Touched by callers to load this class first; always true.
     */
    public static final boolean ENABLED = true;

    private LauncherUtils() {
    }

    public static boolean isPackageInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
