package hype;

import android.content.Context;

/**
 * The app's background worker, made by the factories of the work configuration.
 */
public final class BackgroundWorker {
    public final Context context;

    public BackgroundWorker(Context context) {
        this.context = context;
    }
}
