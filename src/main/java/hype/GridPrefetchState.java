package hype;

/**
 * A lazy grid's prefetching: its published layout, a layout still pending, and the scheduler.
 */
public final class GridPrefetchState {
    public static final PrefetchPlaceholder PLACEHOLDER = new PrefetchPlaceholder();

    public final ObservableValue layoutInfoState = new ObservableValue(null);
    public final PrefetchScheduler scheduler = new PrefetchScheduler();
    public boolean hasPendingLayout;
    public GridLayoutInfo pendingLayout;
}
