/*
 * Stand-in for Launcher3's Utilities (outside code that can't be had): the called members only.
 */
package com.android.launcher3;

import android.os.Build;

public final class Utilities {
    public static final boolean ATLEAST_NOUGAT_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;

    private Utilities() {
    }
}
