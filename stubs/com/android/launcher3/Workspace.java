/*
 * Stand-in for Launcher3's Workspace (outside code): the home screen's pages, with the loader of
 * the previews that folder icons show. Each CellLayout that it holds is a page, whose screen id is
 * its index.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Workspace extends FrameLayout {
    public final PreviewLoader previewLoader = new PreviewLoader();

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads what a folder's preview shows of an item: the item itself, with its icon. */
    public static final class PreviewLoader {

        public Object loadPreview(ShortcutInfo item) {
            return item;
        }
    }

    /** The pages, in order. */
    public final java.util.ArrayList pages = new java.util.ArrayList();
    /** The ids of the pages' screens, in the pages' order. */
    public final java.util.ArrayList screenOrder = new java.util.ArrayList();
    /** The context that the screens' order is saved in. */
    public final Context launcher = getContext();
    private int currentPage;
    /** Whether a drop's overlay shows over the pages. */
    public boolean dropOverlayShown;

    /** The page shown. */
    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the given page, kept within the pages there are. */
    public void setCurrentPage(int page) {
        currentPage = Math.max(0, Math.min(page, pages.size() - 1));
    }

    /** Lays the pages out again after one came or went. */
    public void relayoutPages() {
        requestLayout();
    }

    /** The pages by screen id. */
    public final java.util.HashMap<Long, android.view.View> viewsById = new java.util.HashMap<>();

    @Override
    public void onViewAdded(android.view.View child) {
        super.onViewAdded(child);
        if (child instanceof CellLayout) {
            long screenId = pages.size();
            pages.add(child);
            screenOrder.add(screenId);
            viewsById.put(screenId, child);
        }
    }

    /** As setCurrentPage. */
    public void moveToPage(int page) {
        setCurrentPage(page);
    }
}
