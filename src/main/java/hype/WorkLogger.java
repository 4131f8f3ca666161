/*
 * Holds a single shared logger, created when the class loads; get returns it.
 */
package hype;

/**
 * The work scheduler's logger.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {
    }

    public static WorkLogger get() {
        return INSTANCE;
    }
}
