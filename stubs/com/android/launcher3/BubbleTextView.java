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
    /** The icon's size, as a part of the platform's icon size: its container's icon size setting. */
    public float iconScale = 1f;

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the app's icon and title; the app is the view's tag, for the click listener. */
    public void applyFromApplicationInfo(AppInfo info) {
        applyIconAndLabel(info.icon, info.title, info);
    }

    /** Shows a home screen item's icon and title; the item is the view's tag. */
    public void applyFromShortcutInfo(ShortcutInfo info) {
        applyIconAndLabel(info.icon, info.title, info);
    }

    private void applyIconAndLabel(Drawable icon, CharSequence title, Object info) {
        if (icon != null) {
            int size = Math.round(getResources().getDimensionPixelSize(android.R.dimen.app_icon_size) * iconScale);
            icon.setBounds(0, 0, size, size);
        }
        setCompoundDrawables(null, icon, null, null);
        if (icon != null) {
            // Shown here: a live icon (the clock) schedules its ticks with this view.
            icon.setVisible(true, false);
        }
        iconDrawable = icon;
        setText(title);
        setContentDescription(title);
        setTag(info);
        // In the home activity, the model offers the item's accessibility actions.
        setAccessibilityDelegate(hype.Launcher.accessibilityDelegate(getContext()));
    }

    public void setIconMask(Object mask, boolean animate) {
        iconMask = mask;
        invalidate();
    }

    /** Settings of the long press. */
    public static final class LongPressHelper {
        public float longPressTimeoutFactor = 0.75f;
    }

    /** As setIconMask. */
    public void applyMask(Object mask, boolean animate) {
        setIconMask(mask, animate);
    }

    /** The icon that the view shows. */
    public Drawable iconDrawable;
}
