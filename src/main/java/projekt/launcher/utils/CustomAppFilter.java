package projekt.launcher.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

import hype.HiddenAppConstants;

/**
 * The apps that the drawer leaves out (all_apps_hide, flattened component names).
 */
public final class CustomAppFilter {

    private CustomAppFilter() {
    }

    /** Hides the component from the drawer, or shows it again. */
    public static void setComponentHidden(Context context, String component, boolean hidden) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Set<String> hiddenApps = new HashSet<>(prefs.getStringSet("all_apps_hide", HiddenAppConstants.DEFAULT_HIDDEN_APPS));
        if (hidden ? hiddenApps.add(component) : hiddenApps.remove(component)) {
            prefs.edit().putStringSet("all_apps_hide", hiddenApps).commit();
        }
    }
}
