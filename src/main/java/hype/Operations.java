package hype;

/**
 * Queues operations on their targets, and applies the queued ones.
 */
public final class Operations {
    private Operations() {
    }

    public static void attach(OperationTarget target, OperationList list, int value) {
        list.pushTarget(target, value);
    }

    /** Applies each queued target with its value, in order, and empties the list. */
    public static void flush(OperationList list) {
        for (Object entry : list.entries) {
            if (entry instanceof Object[]) {
                Object[] pair = (Object[]) entry;
                ((OperationTarget) pair[0]).apply((Integer) pair[1]);
            }
        }
        list.entries.clear();
    }
}
