package hype;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * The states that a snapshot has changed; refCount is how many.
 */
public final class PendingRef implements Iterable<MutableValueHolder> {
    private final LinkedHashSet<MutableValueHolder> states = new LinkedHashSet<>();
    public int refCount;

    public void add(MutableValueHolder state) {
        states.add(state);
        refCount = states.size();
    }

    /** Adds the other's states. */
    public void merge(PendingRef other) {
        states.addAll(other.states);
        refCount = states.size();
    }

    @Override
    public Iterator<MutableValueHolder> iterator() {
        return states.iterator();
    }
}
