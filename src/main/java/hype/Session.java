package hype;

/**
 * A presenter's session: the listener that its requests go to, none until the first.
 */
public final class Session {
    public Listener listener;
}
