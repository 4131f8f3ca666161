package hype;

import android.content.ContentValues;
import android.content.res.XmlResourceParser;

/**
 * Adds the item of one tag of a default layout.
 */
public interface TagParser {
    /**
     * Adds the item of the tag that the parser stands on, with the place already read into values;
     * gives its id, or -1 when it adds nothing.
     */
    long parseAndAdd(XmlResourceParser parser, ContentValues values);
}
