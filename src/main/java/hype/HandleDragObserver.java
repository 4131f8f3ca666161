package hype;

/**
 * Follows the drag of one handle (the start's or the end's) of a field's selection.
 */
public final class HandleDragObserver implements DragObserver {
    public final TextSelectionController controller;
    public final boolean isStartHandle;

    public HandleDragObserver(TextSelectionController controller, boolean isStartHandle) {
        this.controller = controller;
        this.isStartHandle = isStartHandle;
    }
}
