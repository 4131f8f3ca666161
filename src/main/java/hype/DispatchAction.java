package hype;

/**
 * An action made for a host or target; {@code kind} says which.
 */
public final class DispatchAction {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
