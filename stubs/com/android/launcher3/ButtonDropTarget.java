/*
 * Stand-in for Launcher3's ButtonDropTarget (outside code): a drop target of the bar over the
 * home screen; a drop on it completes there, the bar hides, and the home goes back to its
 * resting state.
 */
package com.android.launcher3;

import android.content.Context;
import android.widget.TextView;

import hype.DropEvent;
import hype.Loadable;

public class ButtonDropTarget extends TextView {
    /** The bar that holds the target. */
    public final DropTargetBar dropTargetBar;
    /** The home activity. */
    public final Loadable launcher;
    /** The drops completed on the target. */
    public final java.util.ArrayList<DropEvent> drops = new java.util.ArrayList<>();

    public ButtonDropTarget(Loadable launcher, DropTargetBar bar) {
        super(launcher);
        this.launcher = launcher;
        dropTargetBar = bar;
    }

    /** Completes the drop on this target. */
    public void completeDrop(DropEvent drop) {
        drops.add(drop);
    }
}
