/*
 * Stand-in for Launcher3's ShortcutInfo (outside code): an item of a folder, naming its app by
 * flattened component.
 */
package com.android.launcher3;

import android.content.ContentValues;
import android.graphics.drawable.Drawable;

public class ShortcutInfo extends ItemInfoWithIcon {
    public CharSequence title;
    public Drawable icon;
    /** The flattened ComponentName of the app. */
    public String componentName;
    /** Whether the shortcut is an app of a drawer folder. */
    public boolean isDrawerFolder;

    /** The icon's name in its icon pack, and the pack. */
    public String iconName;
    public String iconPackPackageName;
    /** Attributes saved by name, as the launcher's database would keep them. */
    public final ContentValues savedAttributes = new ContentValues();

    public void saveAttribute(String value, String name) {
        savedAttributes.put(name, value);
    }

    /** The title the shortcut was made with, before any rename. */
    public CharSequence originalTitle;
    public boolean usingLowResIcon;

    /** Whether the shortcut opens its app's launcher activity. */
    public boolean isLauncherAppTarget() {
        return intent != null && android.content.Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.hasCategory(android.content.Intent.CATEGORY_LAUNCHER);
    }
}
