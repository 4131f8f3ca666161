/*
 * Stand-in for Launcher3's WorkspacePageIndicator (outside code): the home screen's page
 * indicator, holding its running animations one slot each.
 */
package com.android.launcher3.pageindicators;

import android.animation.Animator;

public class WorkspacePageIndicator {
    /** The indicator's running animations; a finished one leaves its slot empty. */
    public final Animator[] animators = new Animator[3];
}
