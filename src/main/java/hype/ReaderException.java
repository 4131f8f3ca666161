package hype;

/**
 * A JSON value that could not be read; the kind says what failed (5: a number).
 */
public final class ReaderException extends RuntimeException {
    public final int kind;

    public ReaderException(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
