/*
 * Holds a cached icon and title; applyTo copies them onto an app.
 */
package hype;

import android.graphics.Bitmap;

import com.android.launcher3.AppInfo;

/**
 * An app's cached title and icon.
 */
public final class IconEntry {
    public Bitmap icon;
    public CharSequence title;

    public void applyTo(AppInfo app) {
        app.iconBitmap = icon;
        // A null title keeps the app's title.
        if (title != null) {
            app.title = title;
        }
    }
}
