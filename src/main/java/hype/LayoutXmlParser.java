package hype;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Process;
import android.util.ArrayMap;
import android.util.Log;

import com.android.launcher3.compat.UserManagerCompat;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads a layout of default items from an XML resource. Each tag under the root names its place
 * (container, screen, x, y) and is handed to the parser that {@link #createHandlers} gives for its
 * name, which adds its item through the callbacks; tags without a parser are skipped.
 */
public abstract class LayoutXmlParser {
    public final Context context;
    public final Object widgetHost;
    public final LayoutParserCallbacks callbacks;
    public final Resources sourceResources;
    public final int layoutId;
    /** The parsers by tag name, made when the layout is loaded. */
    public ArrayMap handlers;

    public LayoutXmlParser(Context context, Object widgetHost, LayoutParserCallbacks callbacks,
            Resources sourceResources, int layoutId) {
        this.context = context;
        this.widgetHost = widgetHost;
        this.callbacks = callbacks;
        this.sourceResources = sourceResources;
        this.layoutId = layoutId;
    }

    public abstract ArrayMap createHandlers();

    /** Adds the layout's items; gives how many were added. */
    public int loadLayout() {
        handlers = createHandlers();
        int added = 0;
        try (XmlResourceParser parser = sourceResources.getXml(layoutId)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                // Depth 1 is the root; its children are the items.
                if (type == XmlPullParser.START_TAG && parser.getDepth() == 2
                        && parseTag(parser) >= 0) {
                    added++;
                }
            }
        } catch (Exception e) {
            Log.e("LayoutXmlParser", "Unable to read the default layout", e);
        }
        return added;
    }

    /** Reads the place of the tag that the parser stands on and hands it to the tag's parser. */
    public long parseTag(XmlResourceParser parser) {
        TagParser handler = (TagParser) handlers.get(parser.getName());
        if (handler == null) {
            return -1;
        }
        ContentValues values = new ContentValues();
        values.put("container", parser.getAttributeIntValue(null, "container", -100));
        values.put("screen", parser.getAttributeIntValue(null, "screen", 0));
        values.put("cellX", parser.getAttributeIntValue(null, "x", 0));
        values.put("cellY", parser.getAttributeIntValue(null, "y", 0));
        return handler.parseAndAdd(parser, values);
    }

    /** Inserts an item of one cell that opens intent, for this process's user. */
    public long addItem(CharSequence title, Intent intent, int itemType, ContentValues values) {
        values.put("title", title == null ? null : title.toString());
        values.put("intent", intent.toUri(0));
        values.put("itemType", itemType);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("profileId", UserManagerCompat.getInstance(context)
                .getSerialNumberForUser(Process.myUserHandle()));
        return callbacks.insertItem(values);
    }
}
