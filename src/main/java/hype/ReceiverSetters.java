package hype;

/**
 * Sets semantics properties on a receiver.
 */
public final class ReceiverSetters {

    private ReceiverSetters() {
    }

    public static void setMode(PropertyReceiver receiver, int mode) {
        receiver.properties.put("mode", mode);
    }

    /** Marks the node as its group's default. */
    public static void markDefault(PropertyReceiver receiver) {
        receiver.properties.put("default", Boolean.TRUE);
    }
}
