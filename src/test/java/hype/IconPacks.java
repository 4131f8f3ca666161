package hype;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Process;

import com.android.launcher3.compat.LauncherAppsCompat;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Installs the tests' apps and icon packs. The packs' resources come from the apks that aapt
 * makes of src/test/iconpacks: the red pack's appfilter gives the clock app a red icon, the green
 * pack gives it its green back and puts every other icon at half size on that back.
 */
public final class IconPacks {
    public static final String RED_PACK = "com.example.iconpack";
    public static final String GREEN_PACK = "com.example.greenpack";
    public static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.Main");
    public static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Main");

    private IconPacks() {
    }

    /**
     * Forgets the process-wide instances (Robolectric makes a new application for each test, the
     * classes stay).
     */
    public static void reset() {
        ReflectionHelpers.setStaticField(LauncherApp.class, "instance", null);
        ReflectionHelpers.setStaticField(LauncherAppsCompat.class, "instance", null);
    }

    /** Installs a package whose activity answers a theme intent, as an icon pack does. */
    public static void installPack(String packageName, String themeAction, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName theme = new ComponentName(packageName, packageName + ".Theme");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(theme);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(packageName)
                .applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(theme, new IntentFilter(themeAction));
    }

    /** Installs the red pack with its resources. */
    public static void installRedPack() throws Exception {
        installPackFromApk(RED_PACK, "red", IconsHandler.ICON_PACK_INTENTS[0], "Red pack");
    }

    /** Installs the green pack with its resources. */
    public static void installGreenPack() throws Exception {
        installPackFromApk(GREEN_PACK, "green", IconsHandler.ICON_PACK_INTENTS[1], "Green pack");
    }

    private static void installPackFromApk(String packageName, String apk, String themeAction, String label) {
        installPack(packageName, themeAction, label);
        Application app = RuntimeEnvironment.getApplication();
        AssetManager assets = new AssetManager();
        assets.addAssetPath(IconPacks.class.getResource("/iconpack-" + apk + ".apk").getPath());
        ShadowPackageManager.resources.put(packageName, new Resources(assets,
                app.getResources().getDisplayMetrics(), app.getResources().getConfiguration()));
    }

    /** Installs an app with a launcher activity. */
    public static void installApp(ComponentName component) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(LauncherActivityInfoInternal.class,
                        new LauncherActivityInfoInternal(info, null, Process.myUserHandle())));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcherInfo);
    }
}
