package hype;

import java.util.function.Supplier;

/**
 * The descriptor of one kind of JSON element: 1 a primitive, 2 null, 3 a literal, 4 an object,
 * 5 an array.
 */
public final class DescriptorSupplier implements Supplier<SerialDescriptor> {
    private static final String[] NAMES = {"JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"};

    public final int kind;

    public DescriptorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor get() {
        return new PrimitiveDescriptor(NAMES[kind - 1], kind);
    }
}
