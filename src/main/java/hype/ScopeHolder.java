package hype;

/**
 * The process-wide scope for appearance work, on the main thread.
 */
public final class ScopeHolder {
    public static final NavInfoBase scope = NavInfoBase.forType(DispatcherType.MAIN);

    private ScopeHolder() {
    }
}
