package hype;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The application's context, for work that outlives an activity.
 */
public final class LauncherContext extends ContextWrapper {
    private LauncherContext(Context base) {
        super(base);
    }

    public static LauncherContext from(Context context) {
        return context instanceof LauncherContext
                ? (LauncherContext) context : new LauncherContext(context.getApplicationContext());
    }
}
