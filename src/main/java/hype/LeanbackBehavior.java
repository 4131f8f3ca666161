package hype;

/**
 * How a component behaves on a TV (leanback) device.
 */
public final class LeanbackBehavior {
    public static final LeanbackBehavior INSTANCE = new LeanbackBehavior();

    private LeanbackBehavior() {
    }
}
