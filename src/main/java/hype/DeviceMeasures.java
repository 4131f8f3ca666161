package hype;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The device's grid and icon measures: a column for each 90dp of the screen's width, 4 to 6,
 * the platform's launcher icon size and density, and the height of a drawer cell.
 */
public final class DeviceMeasures {
    public final int numColumns;
    public final int iconSize;
    public final int iconDensity;
    /** Height of a drawer cell. */
    public final int allAppsCellHeightPx;
    /** The icon of an item that has none of its own. */
    public final android.graphics.drawable.Drawable fallbackIcon;
    /** The largest widget that fits: the screen's size. */
    public final int maxWidth;
    public final int maxHeight;

    public DeviceMeasures(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        numColumns = Math.max(4, Math.min(6, (int) (metrics.widthPixels / metrics.density / 90f)));
        iconSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        iconDensity = metrics.densityDpi;
        allAppsCellHeightPx = context.getResources().getDimensionPixelSize(projekt.launcher.R.dimen.all_apps_cell_height);
        fallbackIcon = context.getPackageManager().getDefaultActivityIcon();
        maxWidth = metrics.widthPixels;
        maxHeight = metrics.heightPixels;
    }
}
