/*
 * Holds a value made by its supplier on first read, with double-checked locking so that concurrent
 * readers all see one result.
 */
package hype;

import java.util.function.Supplier;

/**
 * A value made by its initializer on first access, once.
 */
public final class LazyValue {
    private Supplier initializer;
    private volatile Object value;

    public LazyValue(Supplier initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = initializer.get();
                    value = result;
                    // Releases the supplier after its one use so whatever it captures can be
                    // garbage collected.
                    initializer = null;
                }
            }
        }
        return result;
    }
}
