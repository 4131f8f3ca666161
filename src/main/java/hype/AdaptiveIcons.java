/*
 * Checks whether a drawable is an adaptive icon and casts it to that type.
 */
package hype;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

public final class AdaptiveIcons {

    private AdaptiveIcons() {
    }

    public static boolean isAdaptiveIcon(Drawable drawable) {
        return drawable instanceof AdaptiveIconDrawable;
    }

    /**
     * Any other drawable throws ClassCastException, so test it first.
     */
    public static AdaptiveIconDrawable asAdaptiveIcon(Drawable drawable) {
        return (AdaptiveIconDrawable) drawable;
    }
}
