package hype;

/**
 * Takes breadcrumbs into a crash reporter's log.
 */
public final class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
