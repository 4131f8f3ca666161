/*
 * Builds a Timestamp; the setter calls ensureMutable before it writes the builder's instance.
 */
package hype;

/**
 * Builds a Timestamp.
 */
public final class TimestampBuilder extends MessageBuilder {

    public TimestampBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }

    public void setTimestampMillis(long value) {
        ensureMutable();
        Timestamp.setTimestampMillis((Timestamp) instance, value);
    }
}
