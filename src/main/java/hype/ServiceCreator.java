/*
 * Holds a context and makes a new BackgroundWorker with it on each create call; nothing is cached.
 */
package hype;

import android.content.Context;

/**
 * Makes the app's background worker.
 */
public final class ServiceCreator {
    public final Context context;

    public ServiceCreator(Context context) {
        this.context = context;
    }

    public BackgroundWorker create() {
        return new BackgroundWorker(context);
    }
}
