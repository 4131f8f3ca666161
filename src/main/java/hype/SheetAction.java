package hype;

/**
 * An action of a bottom sheet; {@code kind} says which, {@code target} what it acts on.
 */
public final class SheetAction {
    public final int kind;
    public final Object target;

    public SheetAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
