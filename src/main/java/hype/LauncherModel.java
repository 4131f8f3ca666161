package hype;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.launcher3.AppInfo;
import com.android.launcher3.CellLayout;

import java.util.HashMap;

import projekt.launcher.R;

/**
 * The launcher's data model, one per process, held by {@link LauncherApp}: the home's items by
 * id, the running home activity, and the accessibility actions of the drawer's and the home's
 * icons (add to the home screen, move), with the item that a move carries.
 */
public class LauncherModel extends View.AccessibilityDelegate {
    /** The apps that the model knows. */
    public final AppListModel apps = new AppListModel(null, new com.android.launcher3.AppFilter());

    public final ShortcutIcons shortcutIcons = new ShortcutIcons();

    /** The running home activity's state, set as it starts. */
    public Launcher launcher;
    /** The home's items, by id, as written or loaded. */
    public final HashMap<Long, ItemInfo> items = new HashMap<>();
    /** The item that an accessible move carries, and its view. */
    public final DragInfo dataModel = new DragInfo();

    public static final class DragInfo {
        public Object item;
        public View view;
    }

    /** The users' serial numbers (a UserManagerCompat), and the widgets' previews (SqlDatabase). */
    public Object userManager;
    public Object database;
    public Context context;
    /** The widget list, grouped by package (WidgetPreviewCache). */
    public final WidgetPreviewCache widgets = new WidgetPreviewCache(0);

    /** The package's version code and last update time; -1 each when it is not installed. */
    public long[] getPreviewTimestamps(String packageName) {
        try {
            android.content.pm.PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            return new long[]{info.getLongVersionCode(), info.lastUpdateTime};
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return new long[]{-1, -1};
        }
    }

    /** Drops the package's previews of the user. */
    public void clearPackage(String packageName, long serial) {
        ((SqlDatabase) database).database.delete(SqlDatabase.PREVIEWS,
                "packageName = ? AND profileId = ?", new String[]{packageName, String.valueOf(serial)});
    }

    /** Keeps the item in the model once it has been written (or loaded, newItem false). */
    public void markWritten(Context context, ItemInfo item, boolean newItem) {
        items.put(item.id, item);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        Object tag = host.getTag();
        if (tag instanceof AppInfo) {
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(R.id.action_add_to_workspace,
                    host.getResources().getString(R.string.action_add_to_workspace)));
        } else if (tag instanceof ItemInfo && ((ItemInfo) tag).container == -100) {
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(R.id.action_move,
                    host.getResources().getString(R.string.action_move)));
        }
    }

    /**
     * Adds a drawer app to the first free cell of the home screen, or starts moving a home item:
     * the pages' cells then offer "move here".
     */
    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        Object tag = host.getTag();
        if (action == R.id.action_add_to_workspace && tag instanceof AppInfo) {
            int[] cell = new int[2];
            long screenId = launcher.findSpace(cell);
            if (screenId >= 0) {
                new AddItemRunnable(this, (AppInfo) tag, screenId, cell, 0).run();
            }
            return screenId >= 0;
        }
        if (action == R.id.action_move && tag instanceof ItemInfo) {
            dataModel.item = tag;
            dataModel.view = host;
            launcher.setAccessibleMove(true);
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }

    /**
     * Drops the moved item on the page's cell whose bounds are given, ends the move and announces
     * label; a cell outside the page's grid moves nothing.
     */
    public void updateTitle(CellLayout layout, Rect cellRect, String label) {
        ItemInfo item = (ItemInfo) dataModel.item;
        int cellX = (cellRect.left - layout.getPaddingLeft()) / layout.cellWidth;
        int cellY = (cellRect.top - layout.getPaddingTop()) / layout.cellHeight;
        if (item == null || cellRect.left < layout.getPaddingLeft() || cellX >= layout.countX
                || cellRect.top < layout.getPaddingTop() || cellY >= layout.countY) {
            return;
        }
        launcher.moveItem(item, dataModel.view, layout, cellX, cellY);
        dataModel.item = null;
        dataModel.view = null;
        launcher.setAccessibleMove(false);
        layout.announceForAccessibility(label);
    }
}
