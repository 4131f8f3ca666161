/*
 * Stand-in for Launcher3's PersonalWorkSlidingTabStrip (outside code): the drawer's tabs, each a
 * folder of apps.
 */
package com.android.launcher3.allapps;

import android.content.Context;

import java.util.ArrayList;

public final class PersonalWorkSlidingTabStrip {
    /** The folders of the drawer's tabs. */
    public static final ArrayList TAB_FOLDERS = new ArrayList();

    private PersonalWorkSlidingTabStrip() {
    }

    /** Makes sure the tabs are known; with no tab set up the list stays empty. */
    public static void ensureTabs(Context context) {
    }

    /** Restyles the tabs' labels after the font or text style changed; the stand-in draws none. */
    public void updateLabelStyle() {
    }
}
