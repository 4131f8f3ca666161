package hype;

import java.util.List;

/**
 * A handler of back navigation: the entry shown ({@link #P40JNmHTff}), those that back goes to
 * ({@link #CQNIiBaxvrETfKNeeG2U}) and forward goes to ({@link #XwPCc8ef3B2TIO}), and the
 * dispatcher that it is registered with.
 */
public abstract class BackNavigationHandler {
    public NavBackStackEntryInfo P40JNmHTff;
    public List CQNIiBaxvrETfKNeeG2U;
    public List XwPCc8ef3B2TIO;
    public BackHandlerDispatcher XLWv8R0J2RSx5FuO5KqNI;
    public boolean enabled;

    /** Whether back is handled here. */
    public void m2aAMGME69m5PNW03z3A64Q522a(boolean enabled) {
        this.enabled = enabled;
    }
}
