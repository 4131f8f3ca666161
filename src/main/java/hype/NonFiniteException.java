package hype;

import java.io.IOException;

/**
 * A number that JSON can't hold (NaN or an infinity), read by a reader that isn't lenient.
 */
public final class NonFiniteException extends IOException {
    public NonFiniteException(String message) {
        super(message);
    }
}
