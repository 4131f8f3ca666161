package hype;

/**
 * Where the dock stands: as a docked bar ("dock_p") or floating over the page.
 */
public enum DockPosition {
    DOCK, FLOATING;

    public static DockPosition of(Object value) {
        return "dock_p".equals(value) ? DOCK : FLOATING;
    }
}
