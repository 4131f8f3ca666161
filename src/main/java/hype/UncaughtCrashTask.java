/*
 * When called, adds one line for an uncaught exception to the crash controller's shared log, then
 * returns null.
 */
package hype;

import java.util.concurrent.Callable;

/**
 * Records an uncaught exception in the crash reporter's log: when, on which thread, and what.
 */
public final class UncaughtCrashTask implements Callable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable error;
    public final Thread thread;
    public final SettingsSource settings;

    public UncaughtCrashTask(CrashController controller, long timestamp, Throwable error, Thread thread, SettingsSource settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Locking on the log orders this add against any other code that locks the same log; a
        // line reads like "5000 main java.lang.IllegalStateException: boom".
        synchronized (controller.core.log) {
            controller.core.log.add(timestamp + " " + thread.getName() + " " + error);
        }
        return null;
    }
}
