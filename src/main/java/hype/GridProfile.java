package hype;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import projekt.launcher.R;

/**
 * Where the dock stands on this screen. In portrait it is a bar along the bottom; in landscape it
 * stands as a column at the right edge, in view over its own rect.
 */
public final class GridProfile {
    /** The dock's height, the space it keeps at the bottom of the screen. */
    public final int bottomOffset;
    public final Rect hotseatRect = new Rect();
    public final boolean landscape;

    public GridProfile(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int size = resources.getDimensionPixelSize(R.dimen.hotseat_bar_size);
        landscape = metrics.widthPixels > metrics.heightPixels;
        bottomOffset = size;
        iconSize = resources.getDimensionPixelSize(android.R.dimen.app_icon_size);
        if (landscape) {
            hotseatRect.set(metrics.widthPixels - size, 0, metrics.widthPixels, metrics.heightPixels);
        } else {
            hotseatRect.set(0, metrics.heightPixels - size, metrics.widthPixels, metrics.heightPixels);
        }
    }

    /**
     * Whether the dock stands beside the page, as a column in landscape, rather than as the bar
     * at the bottom that the scrim's surface lies under.
     */
    public boolean isHotseatVisible() {
        return landscape;
    }

    /** An app icon's size, in pixels. */
    public int iconSize;
}
