package hype;

import java.util.concurrent.Executor;

/**
 * Runs work on the dispatcher of its type.
 */
public final class TaskDispatcher implements Executor {
    public final DispatcherType type;

    public TaskDispatcher(DispatcherType type) {
        this.type = type;
    }

    @Override
    public void execute(Runnable command) {
        NavInfoBase.executorOf(type).execute(command);
    }
}
