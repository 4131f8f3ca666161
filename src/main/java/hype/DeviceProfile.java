package hype;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;

/**
 * The device's grid and icon measures: a column for each 90dp of the screen's width, 4 to 6,
 * and the platform's launcher icon size and density.
 */
public final class DeviceProfile extends ContextWrapper {
    public final int numColumns;
    public final int iconSize;
    public final int iconDensity;

    public DeviceProfile(Context context) {
        super(context);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        numColumns = Math.max(4, Math.min(6, (int) (metrics.widthPixels / metrics.density / 90f)));
        iconSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        iconDensity = metrics.densityDpi;
    }

    /** Where the dock stands on this screen. */
    public final GridProfile gridProfile = new GridProfile(this);
    /** The dock's position, following its setting. */
    public final HotseatUtils hotseatUtils = new HotseatUtils(AppHolder.getState().positionFlow);

    /**
     * The profile of the screen that the context (a view's activity) shows on.
     */
    public static DeviceProfile fromContext(Context context) {
        return new DeviceProfile(context);
    }
}
