package hype;

import android.content.Context;

/**
 * Makes a background worker for a given context.
 */
public final class ServiceFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    public BackgroundWorker create(Context context) {
        return new BackgroundWorker(context);
    }
}
