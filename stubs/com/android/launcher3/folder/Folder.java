/*
 * Stand-in for Launcher3's Folder (outside code): an open folder, with its title and the icon
 * beside it.
 */
package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Folder extends LinearLayout {
    /** A rectangle for measuring, shared by all folders on the UI thread. */
    public static final Rect tempRect = new Rect();

    public final TextView folderTitle;
    public final ImageView titleIcon;

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        titleIcon = new ImageView(context);
        folderTitle = new TextView(context);
        addView(titleIcon);
        addView(folderTitle);
    }

    /** The views of the folder's items, in reading order: those children that carry an item. */
    public java.util.ArrayList DI58GGX9BmelQ0tqOvH22tIMynZRg() {
        java.util.ArrayList items = new java.util.ArrayList();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getTag() != null) {
                items.add(getChildAt(i));
            }
        }
        return items;
    }
}
