/*
 * Builder for ResponseLog, started from the given default instance.
 */
package hype;

/**
 * Builds a ResponseLog.
 */
public final class ResponseLogBuilder extends MessageBuilder {

    public ResponseLogBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }
}
