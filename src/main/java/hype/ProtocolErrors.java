package hype;

/**
 * Errors of a protocol message being read.
 */
public final class ProtocolErrors {
    private ProtocolErrors() {
    }

    public static void raise(String message) throws MessageParseException {
        throw new MessageParseException(message);
    }
}
