package hype;

/**
 * A failed Play services call, with its status code.
 */
public final class StatusException extends RuntimeException {
    public final int statusCode;

    public StatusException(int statusCode) {
        super("status " + statusCode);
        this.statusCode = statusCode;
    }
}
