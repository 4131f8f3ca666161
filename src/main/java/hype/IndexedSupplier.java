package hype;

import java.util.function.Supplier;

/**
 * Gives a value made from its target; the kind says which. Kind 3: an update config's name.
 */
public final class IndexedSupplier implements Supplier<Object> {
    public final int kind;
    public final Object target;

    public IndexedSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        return kind == 3 ? ((UpdateConfig) target).name : target;
    }
}
