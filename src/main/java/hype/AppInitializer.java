package hype;

import java.util.function.Supplier;

/**
 * Makes the app's scope: work launched in it runs on the default dispatcher.
 */
public final class AppInitializer implements Supplier {
    public final int kind;
    public final Object target;

    public AppInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        return NavInfoBase.forType(DispatcherType.DEFAULT);
    }
}
