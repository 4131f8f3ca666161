/*
 * Stand-in for Launcher3's PackageItemInfo (outside code): a package as an item, with its title
 * and icon, for a user.
 */
package com.android.launcher3.model;

import android.graphics.Bitmap;
import android.os.UserHandle;

public class PackageItemInfo {
    public final String packageName;
    public CharSequence title;
    public Bitmap iconBitmap;
    public UserHandle user;

    public PackageItemInfo(String packageName) {
        this.packageName = packageName;
    }
}
