package hype;

import android.content.Context;

import projekt.launcher.ProjektLauncher;

public final class IconPackNotifier {

    private IconPackNotifier() {
    }

    /** A node's bounds on the screen. */
    public static ItemRect visibleBounds(NodeCoordinates coordinates) {
        return new ItemRect(coordinates.left, coordinates.top, coordinates.left + coordinates.width,
                coordinates.top + coordinates.height);
    }

    /**
     * Applies the chosen pack and drops the cached icons, so that they are drawn again from it.
     */
    public static void onIconPackChanged(IconsHandler handler, Context context, String packageName) {
        handler.loadIconPack(packageName, true);
        IconsHandler.updateCache(null);
    }

    /** Has the running home load its apps again, so that the dropped icons are drawn afresh. */
    public static void reloadApps() {
        LauncherApp app = LauncherApp.getInstance();
        if (app != null && app.config instanceof ProjektLauncher) {
            ((ProjektLauncher) app.config).reloadApps();
        }
    }

    /** Same keys, and equal values under each. */
    public static boolean bundleEquals(android.os.Bundle first, android.os.Bundle second) {
        if (!first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            if (!java.util.Objects.equals(first.get(key), second.get(key))) {
                return false;
            }
        }
        return true;
    }

    /** A hash of the keys and values, alike for bundles that bundleEquals finds equal. */
    public static int bundleHashCode(android.os.Bundle bundle) {
        int hash = 0;
        for (String key : bundle.keySet()) {
            hash += key.hashCode() ^ java.util.Objects.hashCode(bundle.get(key));
        }
        return hash;
    }
}
