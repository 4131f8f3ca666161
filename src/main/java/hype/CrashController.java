package hype;

/**
 * A crash reporter's controller: its worker runs the crash handling.
 */
public final class CrashController {
    public final CrashWorkers crashWorkers = new CrashWorkers();
    public final CrashCore core = new CrashCore();
}
