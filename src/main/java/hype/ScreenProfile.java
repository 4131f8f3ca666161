package hype;

import android.content.res.Configuration;

/**
 * The home screen's layout for the display: in landscape the dock stands as a bar at one side,
 * on the left when the display is seascape (turned the other way).
 */
public final class ScreenProfile {
    public final boolean isLandscape;
    public boolean isSeascape;

    public ScreenProfile(Configuration configuration) {
        this.isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isVerticalBarLayout() {
        return isLandscape;
    }
}
