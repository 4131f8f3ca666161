/*
 * Stand-in for Launcher3's Workspace (outside code): the home screen's pages, with the loader of
 * the previews that folder icons show.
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
    public final java.util.ArrayList WPxvS9EHMgDrv6NrTlgQSLov = new java.util.ArrayList();
    /** The ids of the pages' screens, in the pages' order. */
    public final java.util.ArrayList i6uclhqDTNlOAtUkYb = new java.util.ArrayList();
    /** The context that the screens' order is saved in. */
    public final Context uzOmYZiw7bArG = getContext();
    private int currentPage;
    /** Whether a drop's overlay shows over the pages. */
    public boolean cKAnLOrdTkTumv;

    /** The page shown. */
    public int JPjUy5o7Lmx60gAiVRcgg0O() {
        return currentPage;
    }

    /** Shows the given page, kept within the pages there are. */
    public void jetsJ5pUgrYHh0msmo2D9DE(int page) {
        currentPage = Math.max(0, Math.min(page, WPxvS9EHMgDrv6NrTlgQSLov.size() - 1));
    }

    /** Lays the pages out again after one came or went. */
    public void oxfHLLN8dfp77oxN() {
        requestLayout();
    }
}
