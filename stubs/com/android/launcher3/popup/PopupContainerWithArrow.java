/*
 * Stand-in for Launcher3's PopupContainerWithArrow (outside code): the popup of an item's
 * shortcuts, shown in the home screen's root view under the item's view.
 */
package com.android.launcher3.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import hype.LauncherContext;

public class PopupContainerWithArrow extends LinearLayout {

    /** The popup's notifications. */
    public hype.NotificationListAdapter notificationItemView;

    public PopupContainerWithArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The popup open in the launcher's root view, or null. */
    public static PopupContainerWithArrow getOpen(LauncherContext launcher) {
        ViewGroup root = launcher.dragLayer;
        if (root == null) {
            return null;
        }
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof PopupContainerWithArrow) {
                return (PopupContainerWithArrow) root.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Shows the popup under {@code anchor}, one row per system shortcut (a View.OnClickListener
     * whose toString is its label); a click runs the shortcut and closes the popup. The
     * notification and app shortcut lists get no rows here.
     */
    public void populateAndShow(View anchor, List notifications, List shortcuts,
            List systemShortcuts, boolean animate, boolean fromDeepShortcut) {
        for (Object shortcut : systemShortcuts) {
            TextView row = new TextView(getContext());
            row.setText(shortcut.toString());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> {
                ((View.OnClickListener) shortcut).onClick(v);
                close();
            });
            addView(row);
        }
        ViewGroup root = LauncherContext.getInstance(anchor.getContext()).dragLayer;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = location[0];
        params.topMargin = location[1] + anchor.getHeight();
        root.addView(this, params);
    }

    public void close() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
