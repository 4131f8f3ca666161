/*
 * Stand-in for the launcher's dashboard queries in Launcher3's package (outside code): the
 * dashboards are the launchable activities of icon packs and of theme apps.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hype.IconsHandler;

public final class DashboardQueries {
    /** Whether other apps' dashboards are looked up (the launcher can see other apps). */
    public static final boolean enabled = true;

    /**
     * The intent that theme apps answer: the theme engine's own action is outside code, which no
     * file names, so this stand-in names one of its own.
     */
    public static final String THEME_ACTION = "projekt.launcher.action.THEME";

    private DashboardQueries() {
    }

    /** The launchable activities of the icon packs. */
    public static Collection<ResolveInfo> getIconPackDashboards(Context context) {
        return launchableActivities(context, IconsHandler.ICON_PACK_INTENTS);
    }

    /** The launchable activities of the theme apps. */
    public static Collection<ResolveInfo> getSubstratumDashboards(Context context) {
        return launchableActivities(context, THEME_ACTION);
    }

    private static Collection<ResolveInfo> launchableActivities(Context context, String... actions) {
        PackageManager pm = context.getPackageManager();
        Set<String> packages = new HashSet<>();
        for (String action : actions) {
            for (ResolveInfo info : pm.queryIntentActivities(new Intent(action), 0)) {
                packages.add(info.activityInfo.packageName);
            }
        }
        List<ResolveInfo> dashboards = new ArrayList<>();
        for (String packageName : packages) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
            dashboards.addAll(pm.queryIntentActivities(launcher, 0));
        }
        return dashboards;
    }
}
