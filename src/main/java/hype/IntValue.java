package hype;

/**
 * A paragraph's int part (ParagraphDefaults.UNSET when unspecified), as a value to blend.
 */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
