/*
 * Stand-in for Launcher3's DragController (outside code): what a drag on the home screen may be
 * dropped on.
 */
package com.android.launcher3.dragndrop;

import java.util.ArrayList;
import java.util.List;

public class DragController {
    public final List<Object> dropTargets = new ArrayList<>();

    /** Adds a target that the drag may be dropped on. */
    public void addDropTarget(Object target) {
        if (!dropTargets.contains(target)) {
            dropTargets.add(target);
        }
    }
}
