package hype;

/**
 * When shared work starts: {@link #EAGER} at once, otherwise on the first read.
 */
public final class StartPolicy {
    public static final int EAGER = 0;
    public static final int LAZY = 1;

    public final int mode;

    public StartPolicy(int mode) {
        this.mode = mode;
    }
}
