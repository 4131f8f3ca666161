package hype;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps an accessibility node; its users act on the platform node itself.
 */
public final class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void addAction(int action) {
        nodeInfo.addAction(action);
    }
}
