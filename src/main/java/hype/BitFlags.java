package hype;

/**
 * Flags that name the tables of the launcher's databases.
 */
public final class BitFlags {
    /** The launch log's table, {@code app_launch}. */
    public static final int APP_LAUNCH = 1;

    private BitFlags() {
    }
}
