/*
 * Stand-in for Launcher3's AppInfo (outside code): one launchable activity of one user, with its
 * title, icon and launch intent.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

public class AppInfo extends hype.LauncherItem {
    public CharSequence title;
    public Drawable icon;
    public final ComponentName componentName;
    public final UserHandle user;
    public final Intent intent;
    /** True when the app's profile is in quiet mode, so the app can't start. */
    public final boolean disabledByQuietMode;

    public AppInfo(LauncherActivityInfo info, UserHandle user, boolean quietModeEnabled) {
        this.componentName = info.getComponentName();
        this.user = user;
        this.disabledByQuietMode = quietModeEnabled;
        this.intent = createLaunchIntent(componentName);
    }

    /** The intent that starts the component as the home screen starts an app. */
    public static Intent createLaunchIntent(ComponentName componentName) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    public ComponentName getTargetComponent() {
        return componentName;
    }

    public boolean usingLowResIcon;
    public android.graphics.Bitmap iconBitmap;
    /** Flags of the app's state while the launcher runs. */
    public int runtimeStatusFlags;

    public AppInfo(android.content.Context context, LauncherActivityInfo info, UserHandle user) {
        this(info, user, context.getSystemService(android.os.UserManager.class).isQuietModeEnabled(user));
    }
}
