/*
 * Stand-in for Launcher3's NotificationFooterLayout (outside code): the popup's footer of the
 * other notifications, an icon each in its container; those past its room wait in the overflow,
 * whose indicator shows while any do.
 */
package com.android.launcher3.notification;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

import hype.NotificationItem;

public class NotificationFooterLayout extends FrameLayout {
    /** The notifications shown. */
    public final ArrayList notifications = new ArrayList();
    /** The notifications past the footer's room. */
    public final ArrayList overflowNotifications = new ArrayList();
    /** The icons' container. */
    public final LinearLayout iconRow;
    /** The overflow's indicator. */
    public final View overflowIndicator;

    public NotificationFooterLayout(Context context) {
        super(context);
        iconRow = new LinearLayout(context);
        overflowIndicator = new View(context);
        addView(iconRow);
        addView(overflowIndicator);
    }

    /** Adds the notification's icon to the container. */
    public void addNotificationIcon(NotificationItem item) {
        View icon = new View(getContext());
        icon.setTag(item);
        iconRow.addView(icon);
    }
}
