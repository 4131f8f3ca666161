package hype;

/**
 * A paragraph's int part (ParagraphDefaults.UNSET when unspecified), as a value to blend.
 */
public final class InterstitialValue {
    public final int value;

    public InterstitialValue(int value) {
        this.value = value;
    }
}
