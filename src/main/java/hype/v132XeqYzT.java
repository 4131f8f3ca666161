package hype;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers under the names that their callers use.
 */
public final class v132XeqYzT {
    /** The dispatcher for blocking work: database and file access. */
    public static final CoroutineDispatcher P40JNmHTff = Dispatchers.getIO();

    private v132XeqYzT() {
    }
}
