package hype;

import java.util.ArrayList;

/**
 * Collects the bound holders of a list while one of its callbacks waits for them.
 */
public final class ViewHolderTracker {
    public Runnable primaryCallback;
    public Runnable secondaryCallback;
    public final ArrayList boundHolders = new ArrayList();
}
