package hype;

/**
 * What undoes a registration: the kind names it, and the two values are what it was made with.
 */
public final class DisposeHandle {
    public final int kind;
    public final Object owner;
    public final Object value;

    public DisposeHandle(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }
}
