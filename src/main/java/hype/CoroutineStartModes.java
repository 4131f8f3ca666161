package hype;

public final class CoroutineStartModes {
    /** Launched work starts at once, on its context. */
    public static final int DEFAULT = 0;

    private CoroutineStartModes() {
    }
}
