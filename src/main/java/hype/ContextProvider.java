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
}
