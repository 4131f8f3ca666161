package hype;

/**
 * The descriptor of a JSON object: a map of names to elements.
 */
public final class MapDescriptor implements SerialDescriptor {
    public static final MapDescriptor INSTANCE = new MapDescriptor();

    public final String serialName = "JsonObject";

    private MapDescriptor() {
    }
}
