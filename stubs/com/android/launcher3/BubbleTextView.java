/*
 * Stand-in for Launcher3's BubbleTextView (outside code): an icon with its label below, the view of
 * an app in the drawer.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleTextView extends TextView {
    public Object badgeInfo;
    public int badgeColor;
    public float badgeScale;
    public boolean forceHideBadge;
    public final LongPressHelper longPressHelper = new LongPressHelper();
    public Object iconMask;

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the app's icon and title; the app is the view's tag, for the click listener. */
    public void applyFromApplicationInfo(AppInfo info) {
        Drawable icon = info.icon;
        if (icon != null) {
            int size = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
            icon.setBounds(0, 0, size, size);
        }
        setCompoundDrawables(null, icon, null, null);
        setText(info.title);
        setContentDescription(info.title);
        setTag(info);
    }

    public void setIconMask(Object mask, boolean animate) {
        iconMask = mask;
        invalidate();
    }

    /** Settings of the long press. */
    public static final class LongPressHelper {
        public float longPressTimeoutFactor = 0.75f;
    }
}
