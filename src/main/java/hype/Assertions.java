package hype;

/**
 * Whether the coroutine machinery's debug assertions run (1) or not (0, in a release build).
 */
public final class Assertions {
    public static final int ENABLED = 0;

    private Assertions() {
    }
}
