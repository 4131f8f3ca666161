package hype;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

/**
 * Adaptive icons: a background and a foreground layer drawn inside the platform's mask.
 */
public final class AdaptiveIconUtils {
    private AdaptiveIconUtils() {
    }

    public static boolean isAdaptive(Drawable drawable) {
        return drawable instanceof AdaptiveIconDrawable;
    }

    public static AdaptiveIconDrawable asAdaptive(Drawable drawable) {
        return (AdaptiveIconDrawable) drawable;
    }
}
