/*
 * Builds, without throwing, an IllegalStateException that carries the given message.
 */
package hype;

public final class ExceptionFactory {

    private ExceptionFactory() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
