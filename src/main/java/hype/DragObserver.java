package hype;

/**
 * Follows a drag of a selection handle.
 */
public interface DragObserver {
}
