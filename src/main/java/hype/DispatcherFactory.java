package hype;

import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Makes one of the app's four single-thread dispatchers.
 */
public final class DispatcherFactory implements Supplier {
    public final int index;

    public DispatcherFactory(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor(NavInfoBase.daemon("dispatcher-" + index));
    }
}
