package hype;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.android.launcher3.CellLayout;

import java.util.ArrayList;

import projekt.launcher.R;

/**
 * Exposes each grid cell of a CellLayout as a virtual accessibility view whose id is row * countX
 * + column. Integer.MIN_VALUE means no cell.
 */
public abstract class CellLayoutAccessHelper extends BaseAccessHelper implements View.OnClickListener {
    /**
     * Shared by every instance and overwritten on each hit test, so read the result before the
     * next call.
     */
    public static final int[] tempCoords = new int[2];

    public final Rect tempRect = new Rect();
    public final Context context;
    public final LauncherModel model;
    public final CellLayout layout;

    public CellLayoutAccessHelper(CellLayout layout) {
        super(layout);
        this.layout = layout;
        this.context = layout.getContext();
        this.model = Launcher.getInstance(context).model;
    }

    /**
     * Returns the virtual view id which is hovered at (x, y).
     *
     * @param x The x coordinate.
     * @param y The y coordinate.
     * @return The virtual view id implemented by the {@link CellLayoutAccessHelper}.
     */
    @Override
    public final int getVirtualViewAt(final float x, final float y) {
        // Points outside the measured size map to no cell. Points exactly on the right or bottom
        // edge are still accepted.
        if (x < 0 || y < 0 || x > layout.getMeasuredWidth() || y > layout.getMeasuredHeight())
            return Integer.MIN_VALUE;

        // Moves the point into the padded content area. Points inside the padding go negative and
        // are clamped below.
        int xRelative = (int) x - layout.getPaddingLeft();
        int yRelative = (int) y - layout.getPaddingTop();

        int countX = layout.countX;
        int countY = layout.countY;

        int[] coords = tempCoords;
        // Integer division picks the cell. For example, with cellWidth 100 an xRelative of 250
        // gives column 2. cellWidth and cellHeight must be nonzero.
        coords[0] = xRelative / layout.cellWidth;
        coords[1] = yRelative / layout.cellHeight;

        // Clamping maps points in the padding, or past the last cell, onto the nearest edge cell
        // instead of an out-of-range index.
        if (coords[0] < 0) coords[0] = 0;
        if (coords[0] >= countX) coords[0] = countX - 1;
        if (coords[1] < 0) coords[1] = 0;
        if (coords[1] >= countY) coords[1] = countY - 1;

        // Row-major index: with countX 4, column 2 of row 1 gives cell 6. getItemIdAt then picks
        // the id that represents that cell.
        return getItemIdAt(coords[1] * layout.countX + coords[0]);
    }

    /**
     * Gets the ids of all grid cells that could be mapped to individual virtual views.
     *
     * @param virtualViewIds The virtual view ids currently used on this helper.
     */
    @Override
    public final void getVisibleVirtualViewIds(final ArrayList virtualViewIds) {
        int cellCount = layout.countX * layout.countY;
        for (int i = 0; i < cellCount; i++) {
            // A cell is listed only when getItemIdAt maps it to its own index. Cells that resolve
            // to another id are skipped.
            if (getItemIdAt(i) == i)
                virtualViewIds.add(i);
        }
    }

    /**
     * Handles click events.
     *
     * @param v The clicked view.
     */
    @Override
    public final void onClick(View v) {
        // A click on the host is routed through the accessibility path with HOST_ID. performAction
        // acts on any id except Integer.MIN_VALUE.
        performAction(HOST_ID, AccessibilityNodeInfo.ACTION_CLICK);
    }

    /**
     * Populates the node info for a grid cell at a given {@code virtualViewId}.
     *
     * @param virtualViewId the grid cell id for which a description is needed.
     * @param node          the node to be populated.
     */
    @Override
    public void onPopulateNodeForVirtualView(final int virtualViewId, final AccessibilityNodeWrapper node) {
        AccessibilityNodeInfo nodeInfo = node.nodeInfo;

        if (virtualViewId != Integer.MIN_VALUE) {
            // Give the help node a content description.
            nodeInfo.setContentDescription(getVirtualViewDescription(virtualViewId));
            // The drawn grid cell bounds
            int xCount = layout.countX;
            // Bounds use the span of the item held by the data model, not the cell's own content,
            // so every cell is sized to that item. The id splits as column = id % countX and row =
            // id / countX, so id 6 with countX 4 is column 2, row 1.
            CellItemInfo item = (CellItemInfo) model.dataModel.item;
            // Update the bounding rect for the select grid cell.
            layout.cellToRect(
                    virtualViewId % xCount,
                    virtualViewId / xCount,
                    item.spanX,
                    item.spanY,
                    tempRect
            );
            nodeInfo.setBoundsInParent(tempRect);

            // Add the action to click on the grid cell.
            node.addAction(AccessibilityNodeInfo.ACTION_CLICK);
            // Set the node info focusable and clickable.
            nodeInfo.setClickable(true);
            nodeInfo.setFocusable(true);
        } else {
            // An invalid id gets no description, bounds or actions; it is only logged.
            Logs.error("Invalid virtual view id");
        }
    }

    /**
     * Performs the specified action on the represented grid cell.
     *
     * @param virtualViewId the grid cell on which to perform the action.
     * @param action        the action to be performed.
     * @return true if the action was performed.
     */
    @Override
    public final boolean performAction(final int virtualViewId, final int action) {
        // Only ACTION_CLICK on a real cell is handled; every other action returns false.
        if (action == AccessibilityNodeInfo.ACTION_CLICK && virtualViewId != Integer.MIN_VALUE) {
            String label = getVirtualViewLabel(virtualViewId);

            // The drawn grid cell bounds
            int xCount = layout.countX;
            LauncherModel model = this.model;
            // Uses the same span and rect as the node bounds, so the click target matches the
            // announced bounds.
            CellItemInfo item = (CellItemInfo) model.dataModel.item;
            // Update the bounding rect for the select grid cell.
            layout.cellToRect(
                    virtualViewId % xCount,
                    virtualViewId / xCount,
                    item.spanX,
                    item.spanY,
                    tempRect
            );
            model.updateTitle(layout, tempRect, label);
            return true;
        }
        return false;
    }

    /**
     * Populates an event to Accessibility framework for the given grid cell.
     *
     * @param virtualViewId the virtual view id.
     * @param event         the event to be populated.
     */
    @Override
    public final void onPopulateEventForVirtualView(final int virtualViewId, final AccessibilityEvent event) {
        // Every valid cell gets the same "move here" text, whatever its id.
        if (virtualViewId != Integer.MIN_VALUE)
            event.setContentDescription(context.getString(R.string.action_move_here));
        else
            Logs.error("Invalid virtual view id");
    }

    /**
     * Gets the description for a given {@code virtualViewId}.
     *
     * @param virtualViewId The custom view id for which a description is needed.
     * @return The description.
     */
    public abstract String getVirtualViewDescription(int virtualViewId);

    /**
     * Gets the label for a given {@code virtualViewId}.
     *
     * @param virtualViewId The custom view id for which a label is needed.
     * @return The label.
     */
    public abstract String getVirtualViewLabel(int virtualViewId);

    /**
     * Gets the id specifying a cell at the given location.
     *
     * @param cell The cell at which to find an id.
     * @return The assigned cell id.
     */
    public abstract int getItemIdAt(int cell);
}
