package hype;

/**
 * Holds the value that a failing cast is tried on (DispatchTask 6).
 */
public final class ThrowingHolder {
    public final Object target;

    public ThrowingHolder(Object target) {
        this.target = target;
    }
}
