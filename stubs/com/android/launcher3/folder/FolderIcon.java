/*
 * Stand-in for Launcher3's FolderIcon (outside code): a folder in the drawer, its name under a
 * preview of its first items; a click opens the folder.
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
        Folder folder = new Folder(launcher, null);
        for (Object item : info.contents) {
            // Each app shows as in the drawer, and a click starts it.
            BubbleTextView itemView = (BubbleTextView) LayoutInflater.from(launcher).inflate(R.layout.all_apps_icon, null);
            itemView.applyFromShortcutInfo((com.android.launcher3.ShortcutInfo) item);
            itemView.setOnClickListener(v -> v.getContext().startActivity(((com.android.launcher3.ShortcutInfo) v.getTag()).intent));
            folder.addView(itemView);
        }
        icon.folder = folder;
        // A click opens the folder, as a drag's hover does.
        icon.setOnClickListener(v -> folder.animateOpen());
        return icon;
    }

    /** Replaces the preview's items with the new ones. */
    public void updatePreviewItems(List oldItems, List newItems) {
        previewItems.clear();
        previewItems.addAll(newItems);
        invalidate();
    }

    /** The folder's name view, under the name that the workspace's callers use. */
    public BubbleTextView titleWeatherText;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleWeatherText = findViewById(R.id.folder_name);
        folderNameView = titleWeatherText;
    }

    /** As updatePreviewItems. */
    public void onContentsChanged(List oldItems, List newItems) {
        updatePreviewItems(oldItems, newItems);
    }

    /** The folder's name view, under the name that the blur outline uses. */
    public BubbleTextView folderNameView;

    /** Shows or hides the folder's name. */
    public void setTextVisible(boolean visible) {
        folderNameView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /** The folder that the icon opens. */
    public Folder folder;

    /** Opens the folder (TaggedValue's alarm) when a drag stays over the icon for a moment. */
    private final Runnable openAlarm = new hype.TaggedValue(3, this)::onAlarm;
    private final android.os.Handler alarm = new android.os.Handler(android.os.Looper.getMainLooper());

    @Override
    public boolean onDragEvent(android.view.DragEvent event) {
        switch (event.getAction()) {
            case android.view.DragEvent.ACTION_DRAG_ENTERED:
                alarm.postDelayed(openAlarm, 800);
                return true;
            case android.view.DragEvent.ACTION_DRAG_EXITED:
            case android.view.DragEvent.ACTION_DRAG_ENDED:
                alarm.removeCallbacks(openAlarm);
                return true;
            default:
                return event.getAction() == android.view.DragEvent.ACTION_DRAG_STARTED;
        }
    }
}
