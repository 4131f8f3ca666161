package hype;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries a content provider; close lets it go.
 */
public interface ContentQuery {
    Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
