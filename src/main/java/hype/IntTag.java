package hype;

/**
 * A restored int.
 */
public final class IntTag {
    public final int value;

    public IntTag(int value) {
        this.value = value;
    }
}
