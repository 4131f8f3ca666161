package hype;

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
    }
}
