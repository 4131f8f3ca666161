package hype;

import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Makes one of App's four lazy values: index 0 the settings store that SettingsActivity reads,
 * the others single-thread dispatchers.
 */
public final class DispatcherFactory implements Supplier {
    public final int index;

    public DispatcherFactory(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        if (index == 0) {
            return new PreferencesProvider();
        }
        return Executors.newSingleThreadExecutor(NavInfoBase.daemon("dispatcher-" + index));
    }
}
