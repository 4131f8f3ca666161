/*
 * Stand-in for a Launcher3 flags class (outside code that can't be had): the called members only,
 * written from their callers.
 */
package com.android.launcher3;

import android.os.Build;

public final class StorageFlags {
    /**
     * Whether reading storage needs no permission of the app: from Android 13, which no longer
     * grants READ_EXTERNAL_STORAGE.
     */
    public static final boolean SKIPS_STORAGE_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;

    /** Whether the permission is asked for even when it is granted: never. */
    public static final boolean FORCES_STORAGE_PERMISSION = false;

    private StorageFlags() {
    }
}
