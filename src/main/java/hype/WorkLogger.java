package hype;

/**
 * The work scheduler's logger.
 */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    private WorkLogger() {
    }

    public static WorkLogger XwPCc8ef3B2TIO() {
        return INSTANCE;
    }
}
