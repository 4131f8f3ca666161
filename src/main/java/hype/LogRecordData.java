package hype;

/**
 * A log record: its time (ns since the epoch) and where it was logged (null: not known).
 */
public final class LogRecordData {
    public final long timestampNanos;
    public final LogSiteInfo logSite;

    public LogRecordData(long timestampNanos, LogSiteInfo logSite) {
        this.timestampNanos = timestampNanos;
        this.logSite = logSite;
    }
}
