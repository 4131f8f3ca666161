/*
 * Supplies the dock view when asked, searching from the root of the scrim's view hierarchy for the
 * hotseat id.
 */
package hype;

import java.util.function.Supplier;

import projekt.launcher.R;
import projekt.launcher.views.CustomScrimView;

/**
 * Kind 2: finds the dock in the scrim's activity.
 */
public final class HotseatInitializer implements Supplier {
    public final int kind;
    public final Object owner;

    public HotseatInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Null when no such view is attached.
        return ((CustomScrimView) owner).getRootView().findViewById(R.id.hotseat);
    }
}
