package hype;

/**
 * Loads the running home's app icons again; while a load waits for the main thread, the home's
 * loadHandle holds it.
 */
public final class IconLoadHelper {
    public final DeviceProfile activity;

    public IconLoadHelper(DeviceProfile activity) {
        this.activity = activity;
    }

    public void load(LoadMode mode) {
        activity.loadHandle = this;
        activity.runOnUiThread(() -> {
            activity.loadHandle = null;
            IconPackNotifier.reloadApps();
        });
    }
}
