package hype;

/**
 * How a component behaves on a touch device.
 */
public final class TouchBehavior {
    public static final TouchBehavior INSTANCE = new TouchBehavior();

    private TouchBehavior() {
    }
}
