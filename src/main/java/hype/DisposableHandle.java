package hype;

import java.util.concurrent.CancellationException;

/**
 * Stops work that was started, such as a launched job.
 */
public interface DisposableHandle {
    void dispose(CancellationException cause);
}
