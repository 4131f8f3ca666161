package hype;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries a content provider, and lets it go when closed.
 */
public interface ProviderQuery extends AutoCloseable {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    @Override
    void close();
}
