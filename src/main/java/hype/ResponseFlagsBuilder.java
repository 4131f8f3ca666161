/*
 * Builder for ResponseFlags, started from the default instance it is given.
 */
package hype;

/**
 * Builds ResponseFlags.
 */
public final class ResponseFlagsBuilder extends MessageBuilder {

    public ResponseFlagsBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }
}
