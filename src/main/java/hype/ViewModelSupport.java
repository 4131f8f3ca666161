package hype;

import java.util.Objects;

/**
 * The keys of a view model's creation extras, and the switch that lets an entry's view models
 * keep saved state.
 */
public final class ViewModelSupport {
    public static final String savedStateOwnerKey = "ViewModelSupport.savedStateOwnerKey";
    public static final String storeOwnerKey = "ViewModelSupport.storeOwnerKey";
    public static final String argumentsKey = "ViewModelSupport.argumentsKey";

    private ViewModelSupport() {
    }

    public static void enableSavedStateHandles(NavBackStackEntry entry) {
        entry.lifecycleRegistry.savedStateHandlesEnabled = true;
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
