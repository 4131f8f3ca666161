package hype;

import java.io.IOException;

/**
 * Stored data that can't be read back.
 */
public class StoreCorruptionException extends IOException {
    public StoreCorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
