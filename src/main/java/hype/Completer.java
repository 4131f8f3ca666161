package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes a future; its cancellation listeners run when the future is cancelled.
 */
public final class Completer {
    public final List<Runnable> cancellationListeners = new ArrayList<>();

    public void addCancellationListener(Runnable listener) {
        cancellationListeners.add(listener);
    }

    public void cancel() {
        for (Runnable listener : cancellationListeners) {
            listener.run();
        }
    }
}
