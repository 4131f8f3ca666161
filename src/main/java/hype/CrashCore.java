package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A crash reporter's core: when it started, its worker, and the log that breadcrumbs go to.
 */
public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashWorkers workerPool = new CrashWorkers();
    public final List<String> log = new ArrayList<>();
}
