/*
 * Stand-in for Launcher3's AppWidgetManagerCompat (outside code): hands on to Android's
 * AppWidgetManager.
 */
package com.android.launcher3.compat;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import java.util.List;

import hype.PackageUser;

public class AppWidgetManagerCompat {
    public final AppWidgetManager manager;

    private AppWidgetManagerCompat(Context context) {
        manager = AppWidgetManager.getInstance(context);
    }

    public static AppWidgetManagerCompat getInstance(Context context) {
        return new AppWidgetManagerCompat(context);
    }

    /** Every widget provider, or the package's for its user. */
    public List<AppWidgetProviderInfo> getAllProviders(PackageUser packageUser) {
        return packageUser == null ? manager.getInstalledProviders()
                : manager.getInstalledProvidersForPackage(packageUser.packageName, packageUser.user);
    }
}
