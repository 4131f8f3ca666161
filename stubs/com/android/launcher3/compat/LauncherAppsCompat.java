/*
 * Stand-in for Launcher3's LauncherAppsCompat (outside code that can't be had): the called
 * members only, handing on to Android's LauncherApps.
 */
package com.android.launcher3.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;

import java.util.List;

public class LauncherAppsCompat {
    private static LauncherAppsCompat instance;

    public final LauncherApps launcherApps;

    private LauncherAppsCompat(Context context) {
        launcherApps = context.getSystemService(LauncherApps.class);
    }

    /** The one instance, made again when the running application's LauncherApps changes. */
    public static synchronized LauncherAppsCompat getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.launcherApps != app.getSystemService(LauncherApps.class)) {
            instance = new LauncherAppsCompat(app);
        }
        return instance;
    }

    /**
     * Starts the main activity of {@code component} in the profile {@code user}.
     */
    public void startActivityForProfile(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
        launcherApps.startMainActivity(component, user, sourceBounds, opts);
    }

    /** The launchable activities of a package, or of every package when it is null. */
    public List<LauncherActivityInfo> getActivityList(String packageName, UserHandle user) {
        return launcherApps.getActivityList(packageName, user);
    }

    public LauncherActivityInfo resolveActivity(Intent intent, UserHandle user) {
        return launcherApps.resolveActivity(intent, user);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags, UserHandle user) {
        try {
            return launcherApps.getApplicationInfo(packageName, flags, user);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The apps' create-shortcut activities, or the package's for its user. */
    public List<ShortcutConfigActivityInfo> getCustomShortcutActivityList(hype.PackageUser packageUser) {
        List<ShortcutConfigActivityInfo> found = new java.util.ArrayList<>();
        for (LauncherActivityInfo info : launcherApps.getShortcutConfigActivityList(
                packageUser == null ? null : packageUser.packageName,
                packageUser == null ? android.os.Process.myUserHandle() : packageUser.user)) {
            found.add(new ShortcutConfigActivityInfo(info));
        }
        return found;
    }
}
