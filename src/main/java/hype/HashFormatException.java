package hype;

/**
 * A hash that is not in bcrypt's format.
 */
public final class HashFormatException extends Exception {
    public HashFormatException(String message) {
        super(message);
    }
}
