package hype;

/**
 * The targets of dispatches.
 */
public final class DispatchTargets {
    public static final DispatchTarget DEFAULT = DispatchTarget.DEFAULT;

    private DispatchTargets() {
    }
}
