/*
 * Stand-in for Launcher3's ItemInfoWithIcon (outside code): an item with its icon's bitmap and the
 * flags of its state while the launcher runs.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

import hype.ItemInfo;

public class ItemInfoWithIcon extends ItemInfo {
    public Bitmap iconBitmap;
    public int runtimeStatusFlags;
}
