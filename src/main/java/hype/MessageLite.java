package hype;

/**
 * A protocol message of the lite runtime.
 */
public interface MessageLite {
    /** The default instance of the message's type. */
    MessageLite getDefaultInstanceForType();

    /** The parser of the message's type. */
    PayloadParser getParserForType();
}
