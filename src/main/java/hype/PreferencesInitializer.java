package hype;

import android.content.Context;

import java.util.function.Supplier;

/**
 * Opens shared preferences on first use; the kind says which. Kind 6: the weather repository's
 * cache.
 */
public final class PreferencesInitializer implements Supplier {
    public final int kind;
    public final Object owner;

    public PreferencesInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6:
                return ((WeatherRepository) owner).context.getSharedPreferences("weather", Context.MODE_PRIVATE);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
