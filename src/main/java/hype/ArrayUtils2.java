package hype;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;

import projekt.launcher.R;

public final class ArrayUtils2 {

    private ArrayUtils2() {
    }

    /** The typeface given to this holder. */
    public android.graphics.Typeface font;

    public void setFont(android.graphics.Typeface font) {
        this.font = font;
    }

    /**
     * An alpha from 0 to 255, rounded.
     */
    public static int alphaToInt(float alpha) {
        return Math.max(0, Math.min(255, Math.round(alpha)));
    }

    /** The request code of a locked app's lock prompt. */
    public static final int LOCKED_APP_REQUEST = 1;

    /**
     * Starts the app that a clicked view's tag names, in its own profile.
     */
    public static final android.view.View.OnClickListener CLICK_LISTENER = view -> {
        com.android.launcher3.AppInfo app = (com.android.launcher3.AppInfo) view.getTag();
        // A locked app (in locked_apps) asks the lock prompt first; the home starts it on success.
        if (AppHolder.getInstance().prefs.getStringSet("locked_apps", java.util.Collections.emptySet())
                .contains(app.componentName.flattenToString())) {
            ((android.app.Activity) view.getContext()).startActivityForResult(new android.content.Intent(
                    view.getContext(), projekt.launcher.applock.LockPromptActivity.class)
                    .putExtra("target_component", app.componentName), LOCKED_APP_REQUEST);
            return;
        } else if (app.user.equals(android.os.Process.myUserHandle())) {
            view.getContext().startActivity(app.intent);
        } else {
            com.android.launcher3.compat.LauncherAppsCompat.getInstance(view.getContext())
                    .startActivityForProfile(app.componentName, app.user, null, null);
        }
        projekt.launcher.appprediction.LaunchedAppsLogger.logAppLaunch(view.getContext(),
                app.componentName.flattenToString(), app.user);
    };

    /**
     * The same alpha, under the name that the scrim uses.
     */
    public static int toAlpha(float alpha) {
        return alphaToInt(alpha);
    }

    /** Rounds half up to the nearest int, as Math.round does. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Pixels to density-independent pixels on this display. */
    public static int toDp(float px) {
        return roundToInt(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A temperature from the weather service, which answers in degrees Celsius, rounded and shown
     * in the unit that the temperature unit setting names.
     */
    public static String formatTemperature(Context context, double celsius) {
        final double value;
        final int format;
        switch (TemperatureUnits.ordinalOf(AppHolder.getApp().getTemperatureUnitSetting())) {
            case 0:
                value = celsius + 273.15;
                format = R.string.weather_degrees_kelvin;
                break;
            case 1:
                value = celsius;
                format = R.string.weather_degrees_celsius;
                break;
            case 2:
                value = celsius * 9 / 5 + 32;
                format = R.string.weather_degrees_fahrenheit;
                break;
            default:
                throw new UnknownUnitException(7);
        }
        return String.format(context.getString(format), String.valueOf(Math.round(value)));
    }

    /** The array as a list. */
    public static Iterable asIterable(Object[] items) {
        return Arrays.asList(items);
    }

    /** The looper that blur results are posted to: the main thread's. */
    public static android.os.Looper looper() {
        return android.os.Looper.getMainLooper();
    }

    /** An index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The items as a fixed-size list. */
    public static java.util.List asList(Object[] items) {
        return java.util.Arrays.asList(items);
    }

    /** The values as a list that a saved state can hold. */
    public static java.util.ArrayList combine(Object... values) {
        return new java.util.ArrayList(java.util.Arrays.asList(values));
    }

    public static android.os.Bundle bundleOf() {
        return new android.os.Bundle();
    }
}
