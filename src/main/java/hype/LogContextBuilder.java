/*
 * Builds a LogContext. setTimestamp calls ensureMutable before it writes into the wrapped
 * instance.
 */
package hype;

/**
 * Builds a LogContext.
 */
public final class LogContextBuilder extends MessageBuilder {

    public LogContextBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }

    public void setTimestamp(long timestamp) {
        ensureMutable();
        LogContext.setTimestamp((LogContext) instance, timestamp);
    }
}
