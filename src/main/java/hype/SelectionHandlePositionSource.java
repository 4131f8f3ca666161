package hype;

/**
 * Where one handle (the start's or the end's) of a field's selection sits.
 */
public final class SelectionHandlePositionSource implements HandlePositionSource {
    public final TextSelectionController controller;
    public final boolean isStartHandle;

    public SelectionHandlePositionSource(TextSelectionController controller, boolean isStartHandle) {
        this.controller = controller;
        this.isStartHandle = isStartHandle;
    }
}
