package hype;

import com.android.launcher3.CellLayout;

import projekt.launcher.R;

/**
 * The cells of a home screen page while an item is moved: each cell where the item fits is a
 * virtual view that offers "move here".
 */
public final class WorkspaceAccessHelper extends CellLayoutAccessHelper {

    public WorkspaceAccessHelper(CellLayout layout) {
        super(layout);
    }

    /** The cell itself when the moved item fits there from it, else no cell. */
    @Override
    public int getItemIdAt(int cell) {
        CellItemInfo item = (CellItemInfo) model.dataModel.item;
        int cellX = cell % layout.countX;
        int cellY = cell / layout.countX;
        if (cellX + item.spanX > layout.countX || cellY + item.spanY > layout.countY) {
            return Integer.MIN_VALUE;
        }
        for (int x = cellX; x < cellX + item.spanX; x++) {
            for (int y = cellY; y < cellY + item.spanY; y++) {
                if (layout.isOccupied(x, y, item)) {
                    return Integer.MIN_VALUE;
                }
            }
        }
        return cell;
    }

    @Override
    public String getVirtualViewDescription(int virtualViewId) {
        return context.getString(R.string.move_to_empty_cell, virtualViewId / layout.countX + 1,
                virtualViewId % layout.countX + 1);
    }

    @Override
    public String getVirtualViewLabel(int virtualViewId) {
        return context.getString(R.string.item_moved);
    }
}
