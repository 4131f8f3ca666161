package hype;

/**
 * A text field's selection, packed: its start in the high 32 bits, its end in the low 32 bits.
 */
public final class TextSelectionValue {
    public final long selection;

    public TextSelectionValue(long selection) {
        this.selection = selection;
    }
}
