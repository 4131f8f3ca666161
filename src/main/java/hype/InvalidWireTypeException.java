/*
 * Signals a protocol message tag whose wire type is not valid.
 */
package hype;

public final class InvalidWireTypeException extends MessageParseException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
