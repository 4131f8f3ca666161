package hype;

/**
 * A value that a side effect hands to its target.
 */
public class FMtwcxliNtx8kbtEZtzmBI4Q2hy {
}
