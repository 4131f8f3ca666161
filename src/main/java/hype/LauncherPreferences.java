/*
 * Gives typed access to the launcher's private SharedPreferences file, combining stored values
 * with defaults read from app or system resources. The three getters that map a stored keyword to
 * an int code delete the key when it holds an unknown value and return a fallback code, so the
 * next read sees the default. The icon shape override is checked against a resource list in the
 * same way. The constructor migrates an old dock height toggle, and callers can subscribe to
 * changes through the listener methods.
 */
package hype;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import java.util.Locale;

import projekt.launcher.R;

public final class LauncherPreferences {
    public final Application application;
    public final SharedPreferences preferences;

    /**
     * commit writes synchronously, so the migration has finished before the constructor returns.
     */
    public LauncherPreferences(Application application) {
        this.application = application;
        preferences = application.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
        if (preferences.contains("dock_height_toggle")) {
            // drop the custom dock height if the old toggle was off
            var editor = preferences.edit();
            if (!preferences.getBoolean("dock_height_toggle", false)) {
                editor.remove("dock_height");
            }
            // remove the old toggle key
            editor.remove("dock_height_toggle").commit();
        }
    }

    public int getIconographySizeMin() {
        return application.getResources().getInteger(R.integer.iconography_size_min);
    }

    public int getIconographySizeMax() {
        return application.getResources().getInteger(R.integer.iconography_size_max);
    }

    /**
     * getIdentifier returns 0 when the platform defines no config_icon_mask string, and the app's
     * round shape path is used instead.
     */
    public String getDefaultIconShape() {
        var resId = application.getResources().getIdentifier("config_icon_mask", "string", "android");
        return application.getString(resId == 0 ? R.string.round_icon_shape_path : resId);
    }

    public boolean isDrawerSearchBarVisible() {
        return preferences.getBoolean("pref_show_drawer_search_bar", true);
    }

    public String getIconPack() {
        return preferences.getString("pref_icon_pack", "");
    }

    /**
     * The stored percentage is passed with the resource bounds to clamp and then divided by 100. A
     * stored 120 therefore gives 1.2 when the range allows 120.
     */
    public float getWorkspaceIconScale() {
        var progress = preferences.getInt("pref_custom_workspace_icon_size", 100);
        var max = getIconographySizeMax();
        var min = getIconographySizeMin();
        return CollectionUtilsKt.clamp(progress, min, max) / 100f;
    }

    public float getDockIconScale() {
        var progress = preferences.getInt("pref_custom_dock_icon_size", 100);
        var max = getIconographySizeMax();
        var min = getIconographySizeMin();
        return CollectionUtilsKt.clamp(progress, min, max) / 100f;
    }

    public float getCustomIconScale() {
        var progress = preferences.getInt("pref_custom_icon_size", 100);
        var max = getIconographySizeMax();
        var min = getIconographySizeMin();
        return CollectionUtilsKt.clamp(progress, min, max) / 100f;
    }

    /**
     * A null or unrecognised value is removed and reported as 1, which is also the code for
     * show_both.
     */
    public int getStatusNavigationBarsMode() {
        String mode = preferences.getString("status_navigation_bars", "show_both");
        if (mode != null) {
            switch (mode) {
                case "show_both":
                    return 1;
                case "hide_both":
                    return 2;
                case "sb_only":
                    return 3;
                case "nav_only":
                    return 4;
            }
        }
        preferences.edit().remove("status_navigation_bars").commit();
        return 1;
    }

    /**
     * The accessibility mode is both the default and code 2; an unrecognised value is removed and
     * 1 is returned.
     */
    public int getLockScreenMode() {
        String mode = preferences.getString("pref_lock_screen_mode", "screen_lock_accessibility");
        if (mode != null) {
            switch (mode) {
                case "screen_lock_accessibility":
                    return 2;
                case "screen_lock_device_admin":
                    return 1;
                case "screen_lock_rooted":
                    return 3;
            }
        }
        preferences.edit().remove("pref_lock_screen_mode").commit();
        return 1;
    }

    public boolean isDrawerNavbarTintEnabled() {
        boolean enabled = true;
        // From Android Q on, the default follows the framework's config_navBarNeedsScrim when that
        // resource exists. A stored preference still takes priority over it.
        if (com.android.launcher3.Utilities.ATLEAST_Q) {
            int resId = Resources.getSystem().getIdentifier("config_navBarNeedsScrim", "bool", "android");
            if (resId != 0) {
                try {
                    enabled = application.createPackageContext("android", 0)
                            .getResources().getBoolean(resId);
                } catch (PackageManager.NameNotFoundException e) {
                    // The checked NameNotFoundException is rethrown unchecked, so this getter
                    // declares no exception.
                    throw sneakyThrow(e);
                }
            }
        }
        return preferences.getBoolean("pages_enable_drawer_navbar_tint", enabled);
    }

    /**
     * On first use the preference is seeded with the device profile's column count, so that count
     * stays stored afterwards even if the profile changes. With no app instance or profile, the
     * method logs an error and returns 0.
     */
    public int getDrawerColumns() {
        DeviceMeasures deviceProfile;
        LauncherApp app = LauncherApp.getInstance();
        if (app != null) {
            deviceProfile = app.getDeviceProfile();
        } else {
            deviceProfile = null;
        }
        if (deviceProfile != null) {
            var defColumns = deviceProfile.numColumns;
            if (!preferences.contains("pref_drawer_columns")) {
                preferences.edit().putInt("pref_drawer_columns", defColumns).commit();
            }
            return preferences.getInt("pref_drawer_columns", defColumns);
        } else {
            Logs.error("Required value was null.");
        }
        return 0;
    }

    public String getOverrideIconShape() {
        var defaultShape = getDefaultIconShape();
        var overrideShape = preferences.getString("pref_override_icon_shape", defaultShape);
        var res = application.getResources();
        // A stored shape that is not one of the allowed values is removed, and the default shape
        // is returned instead.
        if (ArrayUtils.indexOf(res.getStringArray(R.array.icon_shape_override_paths_values), overrideShape) == -1) {
            preferences.edit().remove("pref_override_icon_shape").commit();
            overrideShape = getDefaultIconShape();
        }
        return overrideShape;
    }

    public int getTextStyle() {
        // The value is stored as a string, and a non-numeric one makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(preferences.getString("pref_text_style", "0"));
    }

    public int getTemperatureUnit() {
        // The default unit depends on the country: the network country, or the locale's country
        // when the network reports an empty one. Only a US match gives Fahrenheit. Without a
        // telephony service the code stays null and Celsius is used.
        String countryCode = null;
        TelephonyManager systemService = application.getSystemService(TelephonyManager.class);
        if (systemService != null) {
            countryCode = systemService.getNetworkCountryIso();
            if (countryCode != null && countryCode.length() == 0) {
                countryCode = Locale.getDefault().getCountry();
            }
        }
        String systemDef = Locale.US.getCountry().equalsIgnoreCase(countryCode) ? "use_fahrenheit" : "use_celsius";
        String temperatureUnit = preferences.getString("pref_temperature_unit", systemDef);
        switch (temperatureUnit) {
            case "use_celsius":
                return 2;
            case "use_fahrenheit":
                return 3;
            case "use_kelvin":
                return 1;
        }
        // An unknown stored unit is removed, and Celsius's code 2 is returned.
        preferences.edit().remove("pref_temperature_unit").commit();
        return 2;
    }

    public void addPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // The registered listener is called for changes to any key in this preferences file.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void removePreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** The drawer's icon size setting, pref_custom_icon_size. */
    public float getDrawerIconScale() {
        return getCustomIconScale();
    }

    /** Whether the search bar shows the assistant's icon in its own colours rather than in one. */
    public final java.util.function.Supplier<Boolean> styledAssistantIconsEnabled =
            () -> LauncherPreferences.this.preferences.getBoolean("styled_assistant_icons_enabled", false);
}
