package hype;

/**
 * Which reports are sent.
 */
public final class ReportFilter {
}
