package hype;

import java.util.function.Supplier;

/**
 * Asks its delegate once and gives that value from then on.
 */
public class MemoizingSupplier implements Supplier {
    public Supplier delegate;
    private volatile boolean initialized;
    private Object value;

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                    delegate = null;
                }
            }
        }
        return value;
    }
}
