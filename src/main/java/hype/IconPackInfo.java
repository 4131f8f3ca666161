package hype;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * An installed icon pack: its package and label.
 */
public final class IconPackInfo {
    public final String packageName;
    public final CharSequence label;

    public IconPackInfo(ResolveInfo info, PackageManager pm) {
        packageName = info.activityInfo.packageName;
        label = info.loadLabel(pm);
        component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** The pack's activity that answered the theme intent. */
    public final ComponentName component;

    public ComponentName componentName() {
        return component;
    }
}
