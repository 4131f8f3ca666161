package hype;

import android.content.Context;

/**
 * Loads the emoji font that a fonts provider gives and its metadata, and tells the callback;
 * fetchFont asks the provider for the font.
 */
public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public LoadCallback callback;

    protected FontMetadataLoader(Context context, LoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public abstract FetchedFont fetchFont();

    /** Ends the load: the callback is told nothing more. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
