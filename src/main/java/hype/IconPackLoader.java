package hype;

import android.content.Context;

/**
 * Loads the icon pack that the launcher applies ("" for the apps' own icons).
 */
public final class IconPackLoader {
    public Object load(Context context) {
        return LauncherApp.getInstance(context).getIconsHandler().prefs.getIconPack();
    }
}
