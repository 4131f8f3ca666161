package hype;

import android.content.Context;

/**
 * The application's context, kept once per application, through which services are looked up.
 */
public final class ContextWrappers {
    private static ContextWrappers cached;

    public final Context context;

    private ContextWrappers(Context context) {
        this.context = context;
    }

    /** The wrapper of the given context's application, made on the first call. */
    public static synchronized ContextWrappers forContext(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (cached == null || cached.context != app) {
            cached = new ContextWrappers(app);
        }
        return cached;
    }
}
