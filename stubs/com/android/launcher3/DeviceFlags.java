/*
 * Stand-in for a Launcher3 flags class (outside code that can't be had): the called members only,
 * written from their callers.
 */
package com.android.launcher3;

import android.os.Build;

public final class DeviceFlags {
    /**
     * Whether bitmaps may be hardware bitmaps, whose pixels can't be read (Android 8.0 and later).
     */
    public static final boolean CONFIG_CHECK_ENABLED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    private DeviceFlags() {
    }
}
