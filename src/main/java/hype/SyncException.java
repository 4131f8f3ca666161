package hype;

import java.io.IOException;

/**
 * A written file could not be synced to its storage.
 */
public final class SyncException extends IOException {
    public SyncException(String message) {
        super(message);
    }
}
