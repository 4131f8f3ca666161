package hype;

/**
 * The values that the platform provides to compositions.
 */
public final class PlatformLocals {
    /** The application context; none until one is provided. */
    public static final LocalKey LocalSecondaryProvider = new LocalKey(null);

    private PlatformLocals() {
    }
}
