package hype;

/**
 * Holds the latest value that a side effect gave it.
 */
public final class YSUTP6JyoPV9kOJzp {
    public FMtwcxliNtx8kbtEZtzmBI4Q2hy rmzhkmiloPA;
}
