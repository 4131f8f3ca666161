package hype;

import android.content.pm.LauncherActivityInfo;

/**
 * Gives the activity info that an icon is loaded from; with none, the cached entry is used.
 */
public final class InfoProvider {
    public final LauncherActivityInfo info;

    public InfoProvider(LauncherActivityInfo info) {
        this.info = info;
    }
}
