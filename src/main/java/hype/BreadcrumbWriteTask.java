package hype;

import java.util.concurrent.Callable;

/**
 * Writes a breadcrumb into the log, with its time since the reporter started.
 */
public final class BreadcrumbWriteTask implements Callable {
    public final CrashCore core;
    public final long elapsed;
    public final String breadcrumb;

    public BreadcrumbWriteTask(CrashCore core, long elapsed, String breadcrumb) {
        this.core = core;
        this.elapsed = elapsed;
        this.breadcrumb = breadcrumb;
    }

    @Override
    public Object call() {
        synchronized (core.log) {
            core.log.add(elapsed + " " + breadcrumb);
        }
        return null;
    }
}
