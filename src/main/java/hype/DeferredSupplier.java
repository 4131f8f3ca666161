package hype;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * Makes a value when it is first needed. Kind 9: the list of what is told when the screen goes off.
 */
public final class DeferredSupplier implements Supplier {
    public final int kind;

    public DeferredSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new CopyOnWriteArrayList<Runnable>();
    }
}
