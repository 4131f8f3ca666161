package hype;

/**
 * A function of composition code; {@code kind} says which.
 */
public final class BlurSource {
    public final int kind;

    public BlurSource(int kind) {
        this.kind = kind;
    }
}
