package hype;

import android.content.Context;

/**
 * The launcher's process-wide state, made for the application context by the first caller that
 * passes a context (the home activity).
 */
public final class LauncherApp {
    private static LauncherApp instance;

    public final Context context;

    private LauncherApp(Context context) {
        this.context = context;
    }

    /**
     * The instance, or null while none has been made.
     */
    public static LauncherApp getInstance() {
        return instance;
    }

    public static LauncherApp getInstance(Context context) {
        if (instance == null) {
            instance = new LauncherApp(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The launcher's model, made with the instance.
     */
    public final LauncherModel model = new LauncherModel();

    public LauncherModel getModel(Context context) {
        return model;
    }

    /**
     * The icon cache, made with the icons handler on its first use.
     */
    public IconCache iconCache;
    private IconsHandler iconsHandler;
    private DeviceProfile2 deviceProfile;

    public synchronized IconsHandler getIconsHandler() {
        if (iconsHandler == null) {
            if (iconCache == null) {
                iconCache = new IconCache(context);
            }
            iconsHandler = new IconsHandler(context, iconCache);
        }
        return iconsHandler;
    }

    public synchronized DeviceProfile2 getDeviceProfile() {
        if (deviceProfile == null) {
            deviceProfile = new DeviceProfile2(context);
        }
        return deviceProfile;
    }

    /**
     * The home activity while it runs; set by it.
     */
    public LauncherConfig config;
}
