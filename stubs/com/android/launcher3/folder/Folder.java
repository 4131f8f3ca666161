/*
 * Stand-in for Launcher3's Folder (outside code): an open folder, with its title and the icon
 * beside it.
 */
package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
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
        // A plain background keeps the items' labels readable over the home and the drawer.
        setBackgroundResource(projekt.launcher.R.color.popup_background);
        titleIcon = new ImageView(context);
        folderTitle = new TextView(context);
        addView(titleIcon);
        addView(folderTitle);
    }

    /** The views of the folder's items, in reading order: those children that carry an item. */
    public java.util.ArrayList getItemsInReadingOrder() {
        java.util.ArrayList items = new java.util.ArrayList();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getTag() != null) {
                items.add(getChildAt(i));
            }
        }
        return items;
    }

    /** The folder's pages of items. */
    public final FolderPagedView content = new FolderPagedView(this);
    /** The rank of the empty cell that a dragged item would take. */
    public int emptyCellRank = -1;
    /** Whether an item from outside the folder is dragged over it. */
    public boolean isExternalDrag;
    /** Whether a drag is in progress. */
    public boolean dragInProgress;
    /** The home screen's drag, which the open folder takes drops of. */
    public com.android.launcher3.dragndrop.DragController dragController =
            new com.android.launcher3.dragndrop.DragController();
    /** Whether the folder is open. */
    public boolean isOpen;

    /** The folder open over the home activity of the context, or null. */
    public static Folder getOpen(Context context) {
        ViewGroup container = hype.DeviceProfile.fromContext(context).floatingContainer;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof Folder) {
                return (Folder) container.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the folder: it shows, in place of another open one. */
    public void animateOpen() {
        Folder open = getOpen(getContext());
        if (open != null && open != this) {
            open.close();
        }
        isOpen = true;
        setVisibility(VISIBLE);
        if (getParent() == null) {
            hype.DeviceProfile.fromContext(getContext()).floatingContainer.addView(this);
        }
    }

    /** Closes the folder: it leaves the home. */
    public void close() {
        isOpen = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
