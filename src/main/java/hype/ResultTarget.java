/*
 * Binds each appearance setting to its own key in one private preferences file, with a default
 * used until a value is saved. Every setting model gets the same SharedPreferences instance, so
 * they read and write one store. The file is opened first and each setting is built right after
 * it, all in the constructor. Field names don't always match their keys: surfaceSetting, for one,
 * stores pref_outline_color, so go by the key passed here.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The appearance settings, each a {@link BaseSettingModel} in the launcher's preferences.
 * Colour overrides have no default: unset, the theme's colour is used.
 */
public final class ResultTarget {
    /**
     * The one store all the setting models share; it must be set before setting() runs, which is
     * why the constructor opens it first.
     */
    public final SharedPreferences preferences;
    public final BaseSettingModel themeSetting;
    public final BaseSettingModel amoledFlag;
    public final BaseSettingModel contrastFlag;
    public final BaseSettingModel colorPreference;
    public final BaseSettingModel lightOutline;
    public final BaseSettingModel darkOutline;
    public final BaseSettingModel surfaceSetting;
    public final BaseSettingModel backgroundSetting;
    public final BaseSettingModel accentSetting;
    public final BaseSettingModel customColor;
    public final BaseSettingModel alphaPercent;
    public final BaseSettingModel appSetting;
    public final BaseSettingModel onChange;
    public final BaseSettingModel contrastOverride;
    public final BaseSettingModel contrastSetting;
    public final BaseSettingModel surfaceOverride;
    public final BaseSettingModel dynamicSurfaceFlag;

    public ResultTarget(Context context) {
        // Opened with MODE_PRIVATE, so only this app reads it; ScreenOrderStore writes to the same
        // file name.
        preferences = context.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
        // The only text setting; the others default to booleans, whole numbers or null.
        themeSetting = setting("pref_theme", "follow_system");
        amoledFlag = setting("pref_amoled_theme", false);
        contrastFlag = setting("pref_high_contrast", false);
        colorPreference = setting("pref_elevated_color", null);
        lightOutline = setting("pref_light_outline_color", null);
        darkOutline = setting("pref_dark_outline_color", null);
        surfaceSetting = setting("pref_outline_color", null);
        backgroundSetting = setting("pref_background_color", null);
        accentSetting = setting("pref_surface_color", null);
        customColor = setting("pref_scrim_color", null);
        // Defaults to 100 rather than null, so the scrim alpha always has a value.
        alphaPercent = setting("pref_scrim_alpha", 100);
        appSetting = setting("pref_on_surface_color", null);
        onChange = setting("pref_accent_color", null);
        contrastOverride = setting("pref_surface_variant_color", null);
        // Starts at level 0 until the user saves another.
        contrastSetting = setting("pref_contrast_level", 0);
        surfaceOverride = setting("pref_surface_override_color", null);
        dynamicSurfaceFlag = setting("pref_dynamic_surface", false);
    }

    /**
     * The default is handed on as given, so its type (String, Boolean, Integer or null) must match
     * what is stored under the key.
     */
    private BaseSettingModel setting(String key, Object defaultValue) {
        return new BaseSettingModel(preferences, key, defaultValue);
    }
}
