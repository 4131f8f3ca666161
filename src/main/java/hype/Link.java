package hype;

/**
 * A link of a chain that an Owner walks: the slot that it waits on, and the next link.
 */
public final class Link {
    public final Slot callback;
    public final Link next;

    public Link(Slot callback, Link next) {
        this.callback = callback;
        this.next = next;
    }
}
