package hype;

/**
 * A restored int.
 */
public final class FontSpec {
    public final int value;

    public FontSpec(int value) {
        this.value = value;
    }
}
