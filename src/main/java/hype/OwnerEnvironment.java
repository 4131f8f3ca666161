package hype;

import android.content.Context;

/**
 * What a cache's owner runs in: the context its memory callbacks are registered with.
 */
public final class OwnerEnvironment {
    public final Context context;

    public OwnerEnvironment(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
