/*
 * Stand-in for Launcher3's FolderInfo (outside code that can't be had): the called members only,
 * written from their callers.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;

import hype.ItemInfo;

/**
 * A folder on the home screen, with the icon chosen for it.
 */
public class FolderInfo extends ItemInfo {
    public CharSequence title;

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public Drawable folderIcon;
    public String iconName;
    public String iconPackPackageName;

    public void setFolderIcon(Context context, Drawable icon, String iconName, String iconPackPackageName) {
        this.folderIcon = icon;
        this.iconName = iconName;
        this.iconPackPackageName = iconPackPackageName;
    }

    /** Whether the folder's icon takes the shape of one of its items' icons, and whose. */
    public boolean isMask;
    public hype.FolderMaskInfo maskInfo;
    /** The folder's items. */
    public java.util.ArrayList<ShortcutInfo> contents = new java.util.ArrayList<>();
}
