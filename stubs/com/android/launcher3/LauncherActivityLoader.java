/*
 * Stand-in for Launcher3's loader of launcher activities (outside code): the called member only,
 * handing on to Android's LauncherApps.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.Process;

import com.android.launcher3.compat.LauncherAppsCompat;

import java.util.List;

public final class LauncherActivityLoader {

    private LauncherActivityLoader() {
    }

    /** The launcher activities of this user's apps. */
    public static List<LauncherActivityInfo> loadActivities(Context context) {
        return LauncherAppsCompat.getInstance(context).getActivityList(null, Process.myUserHandle());
    }
}
