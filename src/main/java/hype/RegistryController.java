package hype;

import android.os.Bundle;

/**
 * Attaches an owner's saved state registry and restores the state saved before; the registry is
 * the controller itself.
 */
public final class RegistryController {
    public final EntryStateHandler handler;
    public final Object registry = this;
    public boolean attached;
    public Bundle restoredState;
    public boolean savedStateHandlesEnabled;

    public RegistryController(EntryStateHandler handler) {
        this.handler = handler;
    }

    public void attach() {
        attached = true;
        handler.onAttach.run();
    }

    public void restore(Bundle savedState) {
        restoredState = savedState;
    }

    /** Saves the registry's state into the bundle: what was restored and not yet taken. */
    public void saveState(Bundle out) {
        if (restoredState != null) {
            out.putAll(restoredState);
        }
    }
}
