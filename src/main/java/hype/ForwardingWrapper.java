package hype;

/**
 * Hands its payload on; the kind says to what.
 */
public final class ForwardingWrapper {
    public final int kind;
    public final Payload payload;

    public ForwardingWrapper(int kind, Payload payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
