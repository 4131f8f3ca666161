/*
 * Stand-in for Launcher3's AccessibilityManagerCompat (outside code): whether accessibility is on,
 * and announcing a view's text through it.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerCompat {
    private AccessibilityManagerCompat() {
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
        return manager != null && manager.isEnabled();
    }

    /** Sends an event of the given type from the view, with the text to speak. */
    public static void sendCustomAccessibilityEvent(View view, int type, String text) {
        AccessibilityManager manager = view.getContext().getSystemService(AccessibilityManager.class);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        view.onInitializeAccessibilityEvent(event);
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }
}
