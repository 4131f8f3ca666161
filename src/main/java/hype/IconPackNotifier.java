package hype;

import android.content.Context;

public final class IconPackNotifier {

    private IconPackNotifier() {
    }

    /**
     * Applies the chosen pack and drops the cached icons, so that they are drawn again from it.
     */
    public static void onIconPackChanged(IconsHandler handler, Context context, String packageName) {
        handler.loadIconPack(packageName, true);
        LauncherApp app = LauncherApp.getInstance();
        if (app != null && app.iconCache != null) {
            app.iconCache.entries.clear();
        }
    }
}
