package hype;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The back stack that a navigator keeps: its entries, and those popped that are still moving out
 * until they are finished.
 */
public final class NavState {
    public final BackStackStore store = new BackStackStore();
    public final LinkedHashSet<NavBackStackEntry> transitions = new LinkedHashSet<>();
    /** What the state belongs to, and through it the navigation host. */
    public NavigationOwner owner;

    /** Puts the entry on top. */
    public void addEntry(NavBackStackEntry entry) {
        List current = (List) store.entries.getValue();
        ArrayList updated = new ArrayList(current);
        updated.add(entry);
        store.entries.updateState(current, updated);
    }

    /** Pops the entry and every entry above it; an entry not on the stack pops nothing. */
    public void removeEntry(NavBackStackEntry entry, boolean saveState) {
        List current = (List) store.entries.getValue();
        int index = current.indexOf(entry);
        if (index < 0) {
            return;
        }
        transitions.addAll(current.subList(index, current.size()));
        store.entries.updateState(current, new ArrayList(current.subList(0, index)));
    }

    /** The entry has finished moving. */
    public void finishEntry(NavBackStackEntry entry) {
        transitions.remove(entry);
    }
}
