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
    public final ArrayList dQ1xdYremJkrMZgy = new ArrayList();
    /** The notifications past the footer's room. */
    public final ArrayList pwqVjSN2ToYPLN2qMN6VFB = new ArrayList();
    /** The icons' container. */
    public final LinearLayout ZIGRuNn7r1p4Jpqseh;
    /** The overflow's indicator. */
    public final View n9iZnVWXlOl70on7gNjk1hgzb;

    public NotificationFooterLayout(Context context) {
        super(context);
        ZIGRuNn7r1p4Jpqseh = new LinearLayout(context);
        n9iZnVWXlOl70on7gNjk1hgzb = new View(context);
        addView(ZIGRuNn7r1p4Jpqseh);
        addView(n9iZnVWXlOl70on7gNjk1hgzb);
    }

    /** Adds the notification's icon to the container. */
    public void P40JNmHTff(NotificationItem item) {
        View icon = new View(getContext());
        icon.setTag(item);
        ZIGRuNn7r1p4Jpqseh.addView(icon);
    }
}
