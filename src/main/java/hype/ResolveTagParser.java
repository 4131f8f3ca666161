package hype;

import android.content.ContentValues;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

/**
 * A place of a default layout with several choices: its child tags are tried in order, and the
 * first {@code limit} of them that add an item fill it; the others are skipped.
 */
public final class ResolveTagParser implements TagParser {
    public final LayoutXmlParser parser;
    public final int limit;

    public ResolveTagParser(LayoutXmlParser parser, int limit) {
        this.parser = parser;
        this.limit = limit;
    }

    @Override
    public long parseAndAdd(XmlResourceParser xml, ContentValues values) {
        long id = -1;
        int added = 0;
        try {
            int depth = xml.getDepth();
            int type;
            while ((type = xml.next()) != XmlPullParser.END_DOCUMENT
                    && (type != XmlPullParser.END_TAG || xml.getDepth() > depth)) {
                if (type != XmlPullParser.START_TAG || added >= limit) {
                    continue;
                }
                TagParser child = (TagParser) parser.handlers.get(xml.getName());
                long childId = child == null ? -1 : child.parseAndAdd(xml, new ContentValues(values));
                if (childId >= 0) {
                    id = childId;
                    added++;
                }
            }
        } catch (Exception e) {
            Log.e("LayoutXmlParser", "Unable to read a resolve tag", e);
        }
        return id;
    }
}
