/*
 * Stand-in for Launcher3's NotificationMainView (outside code): the popup's view of its first
 * notification.
 */
package com.android.launcher3.notification;

import android.content.Context;
import android.widget.FrameLayout;

import hype.NotificationItem;

public class NotificationMainView extends FrameLayout {
    /** The notification shown. */
    public NotificationItem item;

    public NotificationMainView(Context context) {
        super(context);
    }

    /** Shows the notification. */
    public void bind(NotificationItem item, boolean animate) {
        this.item = item;
        setTag(item);
    }
}
