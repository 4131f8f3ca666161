package hype;

/**
 * A paragraph's int part (ParagraphDefaults.UNSET when unspecified), as a value to blend.
 */
public final class Index {
    public final int value;

    public Index(int value) {
        this.value = value;
    }
}
