package hype;

import java.io.Serializable;
import java.util.function.Supplier;

/**
 * A memoizing supplier of a serializable delegate, itself serializable.
 */
public final class SerializableMemoizingSupplier extends MemoizingSupplier implements Serializable {
    public SerializableMemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }
}
