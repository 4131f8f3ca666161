package hype;

import android.content.Context;
import android.graphics.drawable.Drawable;

import projekt.launcher.providers.CustomIconProvider;

/**
 * A drawable of an icon pack, by its name, as the edit sheet offers it.
 */
public final class PackageIcon {
    public final String packageName;
    public final String drawableName;

    public PackageIcon(String packageName, String drawableName) {
        this.packageName = packageName;
        this.drawableName = drawableName;
    }

    /** The drawable, or null when the pack has none of the name. */
    public Drawable loadDrawable(Context context) {
        return CustomIconProvider.loadIcon(context, packageName, drawableName);
    }
}
