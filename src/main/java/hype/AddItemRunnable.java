/*
 * Adds one item to the workspace at the cell given by cellCoords, with kind choosing the path run
 * takes. With kind 0, an AppInfo is turned into a ShortcutInfo, written through
 * launcher.itemWriter and bound, while a PendingAddItemInfo makes the workspace switch to the page
 * of the view stored under childId and is passed to addPendingItem with its spans. Any other kind
 * treats item as a ShortcutInfo, writes and binds it, then closes all open views. Every path ends
 * by announcing the item_added_to_workspace string for accessibility.
 */
package hype;

import android.view.View;

import com.android.launcher3.AppInfo;
import com.android.launcher3.PendingAddItemInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Workspace;

import java.util.ArrayList;

import projekt.launcher.R;

public final class AddItemRunnable implements Runnable {
    /**
     * Only 0 is tested in run; every other value takes the default branch.
     */
    public final int kind;
    /**
     * Passed to both add calls, and used as the key into workspace.viewsById on the pending-item
     * path.
     */
    public final long childId;
    /**
     * Index 0 is read as the cell x and index 1 as the cell y, so the array needs at least two
     * entries.
     */
    public final int[] cellCoords;
    public final CellItemInfo item;
    public final LauncherModel model;

    public AddItemRunnable(final LauncherModel model, final CellItemInfo item, final long childId, final int[] cellCoords, final int kind) {
        this.kind = kind;
        this.item = item;
        this.childId = childId;
        this.cellCoords = cellCoords;
        this.model = model;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final Launcher launcher = model.launcher;
                // If item is neither an AppInfo nor a PendingAddItemInfo, nothing is added, but
                // the announcement below still runs.
                if (item instanceof AppInfo) {
                    ShortcutInfo shortcutInfo = ((AppInfo) item).toShortcutInfo();
                    launcher.itemWriter.addItem(shortcutInfo,
                            -100L,
                            childId,
                            cellCoords[0],
                            cellCoords[1],
                            -1
                    );
                    // bindAddedItems takes a list, so the single new shortcut is wrapped in a
                    // one-element list.
                    ArrayList items = new ArrayList<>();
                    items.add(shortcutInfo);
                    launcher.bindAddedItems(items, true);
                } else if (item instanceof PendingAddItemInfo) {
                    PendingAddItemInfo pendingRemoveInfo = (PendingAddItemInfo) item;
                    Workspace workspace = launcher.workspace;
                    // The page to show is found from the view registered under childId, not from
                    // cellCoords.
                    View removeView = (View) workspace.viewsById.get(childId);
                    workspace.moveToPage(workspace.indexOfChild(removeView));
                    model.launcher.addPendingItem(
                            pendingRemoveInfo,
                            -100L,
                            childId,
                            cellCoords,
                            pendingRemoveInfo.spanX,
                            pendingRemoveInfo.spanY
                    );
                }
                String description = launcher.getResources().getString(R.string.item_added_to_workspace);
                launcher.dragLayer.announceForAccessibility(description);
                break;
            }
            default: {
                // Unlike kind 0, the launcher is reached through a LauncherHolder cast, so model
                // must be a LauncherHolder and item a ShortcutInfo, or run throws
                // ClassCastException.
                final Launcher launcher = ((LauncherHolder) model).launcher;
                ShortcutInfo shortcutInfo = (ShortcutInfo) item;
                launcher.itemWriter.addItem(shortcutInfo,
                        -100L,
                        childId,
                        cellCoords[0],
                        cellCoords[1],
                        -1
                );
                ArrayList items = new ArrayList<>();
                items.add(shortcutInfo);
                launcher.bindAddedItems(items, true);
                // Only this branch closes the open views after binding.
                OpenViews.closeAll(launcher, true);
                String description = launcher.getResources().getString(R.string.item_added_to_workspace);
                launcher.dragLayer.announceForAccessibility(description);
                break;
            }
        }
    }
}
