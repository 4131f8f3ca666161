/*
 * Builds a CancellationException that carries a cause. Its constructor takes only a message, so
 * the cause is attached afterwards with initCause.
 */
package hype;

import java.util.concurrent.CancellationException;

/**
 * Makes cancellations.
 */
public final class CancellationFactory {
    private CancellationFactory() {
    }

    public static CancellationException create(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
