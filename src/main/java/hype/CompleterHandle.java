package hype;

/**
 * A completer's handle: cancelled once its completer is.
 */
public final class CompleterHandle {
    public final Completer completer;
    public boolean cancelled;

    public CompleterHandle(Completer completer) {
        this.completer = completer;
    }
}
