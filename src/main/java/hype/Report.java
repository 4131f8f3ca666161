package hype;

/**
 * A report of an error, which a reporting handler takes.
 */
public final class Report {
}
