/*
 * Checked exception that carries another throwable as its cause.
 */
package hype;

public final class WrappedException extends Exception {
    public WrappedException(final Throwable th) {
        super(th);
    }
}
