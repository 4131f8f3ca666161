package hype;

/**
 * Gives the default of a composition local; {@code kind} says which local.
 */
public final class IntValueProvider {
    public final int kind;

    public IntValueProvider(int kind) {
        this.kind = kind;
    }
}
