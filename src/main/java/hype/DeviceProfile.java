package hype;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The device's grid and icon measures: a column for each 90dp of the screen's width, 4 to 6,
 * and the platform's launcher icon size and density.
 */
public final class DeviceProfile {
    public final int numColumns;
    public final int iconSize;
    public final int iconDensity;

    public DeviceProfile(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        numColumns = Math.max(4, Math.min(6, (int) (metrics.widthPixels / metrics.density / 90f)));
        iconSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        iconDensity = metrics.densityDpi;
    }
}
