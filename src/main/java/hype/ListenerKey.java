package hype;

/**
 * Names a registered listener: the listener object and its type; equal only for the same object.
 */
public final class ListenerKey {
    public final Object listener;
    public final String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    /** The id that the remote service knows the listener by, e.g. "LocationCallback@1a2b3c". */
    public String toIdString() {
        return type + "@" + Integer.toHexString(System.identityHashCode(listener));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerKey && ((ListenerKey) other).listener == listener
                && ((ListenerKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + type.hashCode();
    }
}
