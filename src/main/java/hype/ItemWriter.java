package hype;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes the home's items into the favorites table and its model (the store), on the model's
 * worker thread.
 */
public final class ItemWriter {
    private static final ExecutorService WORKER =
            Executors.newSingleThreadExecutor(NavInfoBase.daemon("model"));

    public final Context context;
    public final LauncherModel store;
    public final ExecutorService executor = WORKER;

    public ItemWriter(Context context, LauncherModel store) {
        this.context = context;
        this.store = store;
    }
}
