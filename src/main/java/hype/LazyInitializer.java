package hype;

import android.os.Bundle;

import java.util.function.Supplier;

/**
 * Makes a back stack entry's lazy parts: kind 24 its default view model factory, any other kind
 * its saved values, empty at first.
 */
public final class LazyInitializer implements Supplier {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 24) {
            return new SavedStateModelFactory();
        }
        return new Bundle();
    }
}
