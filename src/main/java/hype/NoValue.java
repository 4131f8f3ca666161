package hype;

/**
 * The one value of functions that give nothing back.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
