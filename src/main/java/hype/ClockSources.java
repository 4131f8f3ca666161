package hype;

/**
 * The clocks that timings read.
 */
public final class ClockSources {
    public static final ClockSource defaultSource = new ClockSource(0);

    private ClockSources() {
    }
}
