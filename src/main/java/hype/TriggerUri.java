package hype;

/**
 * A trigger to register with the measurement service: its URI and when it was made.
 */
public final class TriggerUri {
    public final String uri;
    public final long timestampMillis;

    public TriggerUri(String uri, long timestampMillis) {
        this.uri = uri;
        this.timestampMillis = timestampMillis;
    }
}
