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
}
