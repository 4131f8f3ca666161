/*
 * Stand-in for Launcher3's ShortcutInfo (outside code): an item of a folder, naming its app by
 * flattened component.
 */
package com.android.launcher3;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import hype.ItemInfo;

public class ShortcutInfo extends ItemInfo {
    public CharSequence title;
    public Drawable icon;
    /** The flattened ComponentName of the app. */
    public String componentName;

    /** The icon's name in its icon pack, and the pack. */
    public String iconName;
    public String iconPackPackageName;
    public Bitmap iconBitmap;
    /** Attributes saved by name, as the launcher's database would keep them. */
    public final ContentValues savedAttributes = new ContentValues();

    public void saveAttribute(String value, String name) {
        savedAttributes.put(name, value);
    }
}
