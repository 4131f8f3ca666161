package hype;

import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers under the names that their callers use.
 */
public final class IoDispatchers {
    /** The dispatcher for blocking work: database and file access. */
    public static final DelegatingDispatcher IO = new DelegatingDispatcher(Dispatchers.getIO());

    private IoDispatchers() {
    }
}
