package hype;

import android.net.Uri;

/**
 * The favorites table of the launcher's items (FavoritesProvider), and its rows.
 */
public final class CacheUris {
    public static final String AUTHORITY = "projekt.launcher.favorites";
    public static final Uri INSTANCE = Uri.parse("content://" + AUTHORITY + "/favorites");

    private CacheUris() {
    }

    /** The row of the item with this id. */
    public static Uri forId(long id) {
        return INSTANCE.buildUpon().appendPath(String.valueOf(id)).build();
    }
}
