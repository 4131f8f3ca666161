package hype;

/**
 * Holds a listener, which may be missing.
 */
public final class ListenerHolder {
    public Listener argument;

    public ListenerHolder(Listener argument) {
        this.argument = argument;
    }
}
