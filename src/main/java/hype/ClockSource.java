package hype;

/**
 * A clock's source: mode 0 reads elapsed real time in nanoseconds, others in milliseconds.
 */
public final class ClockSource {
    public final int mode;

    public ClockSource(int mode) {
        this.mode = mode;
    }
}
