package hype;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing streams at the end of work on them, as {@link CommonUtils#closeCloseableFinally}.
 */
public final class Closeables {

    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        CommonUtils.closeCloseableFinally(closeable, cause);
    }
}
