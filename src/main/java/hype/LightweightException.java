package hype;

/**
 * Extends Throwable rather than Exception, so catch(Exception) handlers skip it.
 */
public final class LightweightException extends Throwable {
    // No stack trace is captured, which keeps creating this exception cheap.
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String message) {
        super(message);
    }
}
