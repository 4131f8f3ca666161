package hype;

import java.util.AbstractCollection;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners told of each update.
 */
public final class ListenerSet {
    public final AbstractCollection listeners = new CopyOnWriteArraySet();
}
