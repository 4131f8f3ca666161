package hype;

/**
 * Builds a message: {@code instance} is the message being built.
 */
public abstract class Builder {
    public Object instance;

    /** Makes {@code instance} safe to change: after build, changes go to a copy. */
    public abstract void ensureMutable();

    public abstract Object build();

    /** Adds an item to the message's item field; messages without one have no items. */
    public void addItem(ItemEntry item) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no items");
    }
}
