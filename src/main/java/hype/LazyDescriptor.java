package hype;

import java.util.function.Supplier;

/**
 * A descriptor made on first use, so that descriptors may refer to each other.
 */
public final class LazyDescriptor implements SerialDescriptor {
    private final LazyValue original;

    public LazyDescriptor(Supplier<SerialDescriptor> supplier) {
        this.original = new LazyValue(supplier);
    }

    public SerialDescriptor getOriginal() {
        return (SerialDescriptor) original.getValue();
    }
}
