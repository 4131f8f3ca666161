package hype;

import android.content.Context;

/**
 * Gives the context that navigation runs in.
 */
public class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    /** The running app's service context, where a purchase's digest is kept. */
    public static ServiceContext current() {
        return new ServiceContext(AppContext.get());
    }
}
