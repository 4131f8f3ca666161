package hype;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing streams when the work on them has failed.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Closes the stream. With a cause (the work failed), an error in closing is added to it as
     * suppressed; without one, it is thrown.
     */
    public static void closeCloseableFinally(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }

    /** Closes what may be closed. */
    public static void closeAny(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
