package hype;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The widgets' previews that have been loaded, by widget.
 */
public final class CacheStore {
    public final Context context;
    public final ConcurrentHashMap<ComponentUserKey, Bitmap> previews = new ConcurrentHashMap<>();

    public CacheStore(Context context) {
        this.context = context;
    }
}
