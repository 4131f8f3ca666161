package hype;

/**
 * Flags of tracked tasks.
 */
public final class TaskFlags {
    public static final int defaultFlags = 0;

    private TaskFlags() {
    }
}
