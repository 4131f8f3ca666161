package hype;

/**
 * A pager's drag: the page it rests on ({@link #anchorsState}), the page a drag aims at and the
 * scroll that it has dispatched.
 */
public final class PagerDragState {
    public final ObservableValue anchorsState;
    public final ObservableValue state = new ObservableValue(null);
    public final boolean reversed;
    public float pendingScroll;
    public PageNode targetNode;
    public ScrollFocus focus;
    public float dispatched;

    public PagerDragState(PageNode anchor, boolean reversed) {
        this.anchorsState = new ObservableValue(anchor);
        this.reversed = reversed;
    }

    public PageNode currentNode() {
        return (PageNode) anchorsState.getValue();
    }

    public boolean canScrollBackward() {
        return currentNode().offsetBy(1, reversed) != null;
    }

    public boolean canScrollForward() {
        return currentNode().offsetBy(1, !reversed) != null;
    }

    public void updateTarget(PageNode page, boolean reversed, boolean animate) {
        anchorsState.setValue(page);
    }

    public void dispatchScroll(float delta, PageNode page) {
        dispatched += delta;
    }
}
