/*
 * Stand-in for Launcher3's PersonalWorkSlidingTabStrip (outside code): the drawer's tabs, each a
 * folder of apps.
 */
package com.android.launcher3.allapps;

import android.content.Context;

import java.util.ArrayList;

public final class PersonalWorkSlidingTabStrip {
    /** The folders of the drawer's tabs. */
    public static final ArrayList QIBx1mUmpqmhfefCFCIf = new ArrayList();

    private PersonalWorkSlidingTabStrip() {
    }

    /** Makes sure the tabs are known; with no tab set up the list stays empty. */
    public static void XwPCc8ef3B2TIO(Context context) {
    }
}
