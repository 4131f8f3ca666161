package hype;

import java.util.ArrayList;

/**
 * Records what an action gives it while it is active.
 */
public final class ScopeRecorder {
    public boolean active;
    public final ArrayList<Object> recorded = new ArrayList<>();
}
