/*
 * Stand-in for Launcher3's LauncherAppWidgetInfo (outside code): a widget placed on the home
 * screen, known by its provider.
 */
package com.android.launcher3;

import android.content.ComponentName;

import hype.ItemInfo;

public class LauncherAppWidgetInfo extends ItemInfo {
    public ComponentName providerName;
    public int appWidgetId;
}
