/*
 * Lets a subclass name regions of a drawn view by integer id and fill in their nodes, while this
 * class builds the node tree, routes actions and sends hover events. getVisibleVirtualViewIds runs
 * each time the host's node is built, so the children match the layout at that moment.
 */
package hype;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

/**
 * Gives accessibility services virtual views inside a host view: the host's node lists the ids
 * that {@link #getVisibleVirtualViewIds} gives as its children, each filled by
 * {@link #onPopulateNodeForVirtualView}; actions on them go to {@link #performAction}, and
 * hovering one sends its event.
 */
public abstract class BaseAccessHelper extends View.AccessibilityDelegate {
    /** The host view itself. */
    public static final int HOST_ID = View.NO_ID;

    /**
     * Every virtual node, event and action is tied to this view.
     */
    public final View host;

    public BaseAccessHelper(View host) {
        this.host = host;
    }

    /**
     * Returns the id under the point, or Integer.MIN_VALUE when no region is there, which
     * dispatchHoverEvent treats as nothing to announce.
     */
    public abstract int getVirtualViewAt(float x, float y);

    public abstract void getVisibleVirtualViewIds(ArrayList virtualViewIds);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeWrapper node);

    public abstract boolean performAction(int virtualViewId, int action);

    public abstract void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return new AccessibilityNodeProvider() {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
                // HOST_ID (View.NO_ID, -1) asks for the host's own node, which the host fills
                // before one child is added per visible id; a virtual id of -1 would be taken for
                // the host.
                if (virtualViewId == HOST_ID) {
                    AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
                    host.onInitializeAccessibilityNodeInfo(info);
                    ArrayList ids = new ArrayList();
                    getVisibleVirtualViewIds(ids);
                    for (Object id : ids) {
                        // The raw list must hold Integers, or this cast throws ClassCastException.
                        info.addChild(host, (Integer) id);
                    }
                    return info;
                }
                // Other ids get a fresh node whose package, class and parent are set here before
                // the subclass fills in the rest.
                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
                info.setPackageName(host.getContext().getPackageName());
                info.setClassName(host.getClass().getName());
                info.setParent(host);
                onPopulateNodeForVirtualView(virtualViewId, new AccessibilityNodeWrapper(info));
                return info;
            }

            @Override
            public boolean performAction(int virtualViewId, int action, Bundle arguments) {
                if (virtualViewId == HOST_ID) {
                    // Actions on the host go to the view's own handling, and all others go to the
                    // subclass.
                    return host.performAccessibilityAction(action, arguments);
                }
                return BaseAccessHelper.this.performAction(virtualViewId, action);
            }
        };
    }

    /** Sends the hover event of the virtual view under the pointer; false when none is there. */
    public boolean dispatchHoverEvent(MotionEvent event) {
        int virtualViewId = getVirtualViewAt(event.getX(), event.getY());
        ViewParent parent = host.getParent();
        // With no region under the pointer, or a host with no parent, the event is left unhandled
        // for the caller.
        if (virtualViewId == Integer.MIN_VALUE || parent == null) {
            return false;
        }
        AccessibilityEvent hover = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        hover.setSource(host, virtualViewId);
        hover.setPackageName(host.getContext().getPackageName());
        onPopulateEventForVirtualView(virtualViewId, hover);
        // The parent decides whether the event is sent on, and its answer is returned.
        return parent.requestSendAccessibilityEvent(host, hover);
    }
}
