package hype;

import android.content.Context;

/**
 * Loads a live clock icon's look in the background; the look that it last loaded is kept in icon.
 */
public final class ClockIconLoader {
    public final Context context;
    public ClockIcon icon;

    public ClockIconLoader(Context context) {
        this.context = context;
    }
}
