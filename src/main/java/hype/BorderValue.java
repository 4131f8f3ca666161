package hype;

/**
 * A paragraph's int part (ParagraphDefaults.UNSET when unspecified), as a value to blend.
 */
public final class BorderValue {
    public final int value;

    public BorderValue(int value) {
        this.value = value;
    }
}
