/*
 * Stand-in for Launcher3's ShortcutConfigActivityInfo (outside code): an app's create-shortcut
 * activity.
 */
package com.android.launcher3.compat;

import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

import hype.IconCache;

public class ShortcutConfigActivityInfo {
    public final LauncherActivityInfo info;

    public ShortcutConfigActivityInfo(LauncherActivityInfo info) {
        this.info = info;
    }

    /** The activity's icon at the display's density. */
    public Drawable getFullResIcon(IconCache cache) {
        return info.getIcon(cache.context.getResources().getDisplayMetrics().densityDpi);
    }
}
