/*
 * Gives the running application's context, read from the activity thread on every call without
 * caching.
 */
package hype;

import android.app.ActivityThread;
import android.content.Context;

/**
 * The running application's context.
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context get() {
        return ActivityThread.currentApplication();
    }
}
