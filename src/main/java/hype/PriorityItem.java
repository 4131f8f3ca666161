package hype;

/**
 * An item ordered by its priority.
 */
public class PriorityItem {
    public final Comparable priority;

    public PriorityItem(Comparable priority) {
        this.priority = priority;
    }
}
