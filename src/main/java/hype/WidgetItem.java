/*
 * Builds one entry of the widget list, either from a widget provider's resize info or from a
 * create-shortcut activity. Only the matching info field is set and the other stays null. A
 * provider's label and cell spans come from its info, while a shortcut activity always spans one
 * cell.
 */
package hype;

import android.content.pm.PackageManager;

import com.android.launcher3.compat.ShortcutConfigActivityInfo;

/**
 * An entry of the widget list: a widget provider, or an app's create-shortcut activity, with its
 * label and the cells that it spans.
 */
public final class WidgetItem extends ComponentUserKey {
    public final ResizeInfo resizeInfo;
    public final ShortcutConfigActivityInfo activityInfo;
    public final String label;
    public final int spanX;
    public final int spanY;

    public WidgetItem(ResizeInfo resizeInfo, PackageManager packageManager, DeviceMeasures profile) {
        super(resizeInfo.info.provider, resizeInfo.info.getProfile());
        this.resizeInfo = resizeInfo;
        activityInfo = null;
        label = resizeInfo.info.loadLabel(packageManager);
        // Cell sizes are floored at 1 so the divisions below never divide by zero. For example, a
        // maxWidth of 1080 over 5 columns gives cells of 216, and a minWidth of 300 rounds up to a
        // spanX of 2.
        int cell = Math.max(1, profile.maxWidth / profile.numColumns);
        int row = Math.max(1, profile.maxHeight / Launcher.ROWS);
        spanX = Math.max(1, (int) Math.ceil(resizeInfo.info.minWidth / (double) cell));
        spanY = Math.max(1, (int) Math.ceil(resizeInfo.info.minHeight / (double) row));
    }

    public WidgetItem(ShortcutConfigActivityInfo activityInfo) {
        super(activityInfo.info.getComponentName(), activityInfo.info.getUser());
        this.activityInfo = activityInfo;
        resizeInfo = null;
        label = String.valueOf(activityInfo.info.getLabel());
        spanX = 1;
        spanY = 1;
    }
}
