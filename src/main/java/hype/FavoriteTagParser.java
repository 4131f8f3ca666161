package hype;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;

import java.net.URISyntaxException;

/**
 * An app of a default layout, named by the intent (uri) that it answers: the installed app that
 * answers it is added with its own launch intent; when none does, or only the system's chooser,
 * nothing is added.
 */
public final class FavoriteTagParser implements TagParser {
    public final LayoutXmlParser parser;

    public FavoriteTagParser(LayoutXmlParser parser) {
        this.parser = parser;
    }

    @Override
    public long parseAndAdd(XmlResourceParser xml, ContentValues values) {
        Intent intent;
        try {
            intent = Intent.parseUri(xml.getAttributeValue(null, "uri"), 0);
        } catch (URISyntaxException | NullPointerException e) {
            return -1;
        }
        PackageManager pm = parser.context.getPackageManager();
        ResolveInfo resolved = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolved == null || resolved.activityInfo == null
                || "android".equals(resolved.activityInfo.packageName)) {
            return -1;
        }
        ActivityInfo activity = resolved.activityInfo;
        Intent launch = pm.getLaunchIntentForPackage(activity.packageName);
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(activity.packageName, activity.name);
        }
        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return parser.addItem(activity.loadLabel(pm), launch, 0, values);
    }
}
