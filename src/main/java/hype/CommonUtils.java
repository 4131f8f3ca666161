package hype;

import java.io.Closeable;

/**
 * Closing streams when the work on them has failed.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Closes the stream; an error in closing is added to the cause as suppressed. */
    public static void closeCloseableFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause != null) {
                cause.addSuppressed(e);
            }
        }
    }
}
