package hype;

import java.util.List;

/**
 * A handler of back navigation: the entry shown ({@link #currentEntry}), those that back goes to
 * ({@link #backEntries}) and forward goes to ({@link #forwardEntries}), and the
 * dispatcher that it is registered with.
 */
public abstract class BackNavigationHandler {
    public NavBackStackEntryInfo currentEntry;
    public List backEntries;
    public List forwardEntries;
    public BackHandlerDispatcher dispatcher;
    public boolean enabled;

    /** Whether back is handled here. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
