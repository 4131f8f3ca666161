package hype;

/**
 * A snapping list's drag: the item it rests on ({@link #anchorsState}), the item a drag aims at
 * and the scroll that it has dispatched.
 */
public final class SnapDragState {
    public final ObservableValue anchorsState;
    public final ObservableValue state = new ObservableValue(null);
    public final boolean reversed;
    public float pendingScroll;
    public boolean dragStarted;
    public IndexNode targetNode;
    public ScrollFocus focus;
    public float dispatched;

    public SnapDragState(IndexNode anchor, boolean reversed) {
        this.anchorsState = new ObservableValue(anchor);
        this.reversed = reversed;
    }

    public IndexNode currentNode() {
        return (IndexNode) anchorsState.getValue();
    }

    public boolean canScrollBackward() {
        return currentNode().offsetBy(1, reversed) != null;
    }

    public boolean canScrollForward() {
        return currentNode().offsetBy(1, !reversed) != null;
    }

    public void updateTarget(IndexNode item, boolean reversed, boolean animate) {
        anchorsState.setValue(item);
    }

    public void dispatchScroll(float delta, IndexNode item) {
        dispatched += delta;
    }
}
