package hype;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread.
 */
public final class UiDispatcher implements Executor {
    @Override
    public void execute(Runnable command) {
        NavInfoBase.executorOf(DispatcherType.MAIN).execute(command);
    }
}
