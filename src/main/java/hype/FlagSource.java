package hype;

/**
 * Flags by kind.
 */
public final class FlagSource {
    public final int kind;

    public FlagSource(int kind) {
        this.kind = kind;
    }
}
