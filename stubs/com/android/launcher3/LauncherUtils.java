/*
 * Stand-in for Launcher3's LauncherUtils (outside code that can't be had): the called members
 * only, written from their callers.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;

import com.android.launcher3.compat.LauncherAppsCompat;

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

    /** Whether bitmaps can be made from recorded pictures (Android 9 and later). */
    public static final boolean SUPPORTS_PICTURE_BITMAPS =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P;

    /** Whether the launcher may blur behind its windows: Android 12 and later blur across windows. */
    public static final boolean blurAllowed =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S;

    /** Whether files are shared by content URIs: file URIs are refused from Android 7. */
    public static final boolean USE_FILE_PROVIDER =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Whether the launcher may bind widgets (the launcher's own are listed only then). */
    public static boolean isAllowed(android.content.Context context, Object unused) {
        return context.checkSelfPermission(android.Manifest.permission.BIND_APPWIDGET)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether a failure came from a call to another process that was too large or died. */
    public static boolean isIgnorable(Exception e) {
        return e.getCause() instanceof android.os.TransactionTooLargeException
                || e.getCause() instanceof android.os.DeadObjectException;
    }

    /** Saves the drawer folders in their new order (their positions), through the folders' store. */
    public static void saveFolderPositions(java.util.List folders) {
        hype.DrawerFolderManager.save(folders);
    }

    /** The launchable activities of the running user's apps. */
    public static ArrayList<LauncherActivityInfo> getLauncherActivities(Context context) {
        return new ArrayList<>(LauncherAppsCompat.getInstance(context).getActivityList(null, Process.myUserHandle()));
    }
}
