package hype;

/**
 * A function of composition code; {@code kind} says which. Kind 1 is a list item's key: the item
 * itself.
 */
public final class BlurSource implements ValueFunction {
    public final int kind;

    public BlurSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
