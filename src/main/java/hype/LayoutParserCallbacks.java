package hype;

import android.content.ContentValues;

/**
 * Where a default layout's items go: each is inserted as a row of the favorites table.
 */
public interface LayoutParserCallbacks {
    /** Inserts the item's values; gives its id, or -1 when it was not inserted. */
    long insertItem(ContentValues values);
}
