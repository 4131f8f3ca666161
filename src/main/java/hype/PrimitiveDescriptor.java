package hype;

/**
 * The descriptor of a primitive value: its serial name and its kind.
 */
public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Object kind;

    public PrimitiveDescriptor(String serialName, Object kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
