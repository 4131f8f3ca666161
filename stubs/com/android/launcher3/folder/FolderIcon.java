/*
 * Stand-in for Launcher3's FolderIcon (outside code): a folder in the drawer, its name under a
 * preview of its first items.
 */
package com.android.launcher3.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.launcher3.BubbleTextView;

import java.util.ArrayList;
import java.util.List;

import hype.DeviceProfile;
import hype.FolderContentsBuilder;
import projekt.launcher.R;
import projekt.launcher.providers.DrawerFolderInfo;

public class FolderIcon extends FrameLayout {
    public BubbleTextView folderName;
    public FolderContentsBuilder contentsBuilder = new FolderContentsBuilder(null);
    /** The items that the preview shows. */
    public final List previewItems = new ArrayList();

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates a folder's icon from a layout and shows the folder in it. */
    public static FolderIcon fromXml(int layoutId, DeviceProfile launcher, ViewGroup parent, DrawerFolderInfo info) {
        FolderIcon icon = (FolderIcon) LayoutInflater.from(launcher).inflate(layoutId, parent, false);
        icon.folderName = icon.findViewById(R.id.folder_name);
        icon.folderName.setText(info.title);
        icon.setContentDescription(info.title);
        icon.setTag(info);
        return icon;
    }

    /** Replaces the preview's items with the new ones. */
    public void updatePreviewItems(List oldItems, List newItems) {
        previewItems.clear();
        previewItems.addAll(newItems);
        invalidate();
    }
}
