package hype;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.net.URISyntaxException;

/**
 * A shortcut of a default layout: its title and icon from the layout's resources, and the intent
 * (uri) that it opens. A tag without a title or a readable uri adds nothing.
 */
public final class ShortcutTagParser implements TagParser {
    public final LayoutXmlParser parser;
    public final Resources resources;
    public final int itemType;

    public ShortcutTagParser(LayoutXmlParser parser, Resources resources, int itemType) {
        this.parser = parser;
        this.resources = resources;
        this.itemType = itemType;
    }

    @Override
    public long parseAndAdd(XmlResourceParser xml, ContentValues values) {
        int title = xml.getAttributeResourceValue(null, "title", 0);
        Intent intent;
        try {
            intent = Intent.parseUri(xml.getAttributeValue(null, "uri"), 0);
        } catch (URISyntaxException | NullPointerException e) {
            return -1;
        }
        if (title == 0) {
            return -1;
        }
        int icon = xml.getAttributeResourceValue(null, "icon", 0);
        if (icon != 0) {
            values.put("iconPackage", resources.getResourcePackageName(icon));
            values.put("iconResource", resources.getResourceName(icon));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return parser.addItem(resources.getString(title), intent, itemType, values);
    }
}
