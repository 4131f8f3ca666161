package hype;

import java.util.concurrent.Executor;

/**
 * Holds the main-thread dispatcher that views launch their work on.
 */
public final class AppCompanion {
    public static final AppCompanion companion = new AppCompanion();

    public final Executor instance = NavInfoBase.executorOf(DispatcherType.MAIN);

    private AppCompanion() {
    }
}
