package hype;

import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

/**
 * The icon of an app's launchable activity, as the edit sheet offers it.
 */
public final class ActivityIcon {
    public final LauncherActivityInfo info;

    public ActivityIcon(LauncherActivityInfo info) {
        this.info = info;
    }

    public Drawable loadDrawable() {
        return info.getIcon(0);
    }
}
