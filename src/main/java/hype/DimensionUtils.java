/*
 * Reads the background blur radius from the app's resources in whole pixels.
 */
package hype;

import android.content.res.Resources;

import projekt.launcher.R;

public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * The scrim's blur radius in pixels.
     */
    public static int getBlurRadius(Resources resources) {
        // getDimensionPixelSize scales to the density and rounds to an integer.
        return resources.getDimensionPixelSize(R.dimen.background_blur_radius);
    }
}
