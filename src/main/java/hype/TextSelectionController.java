package hype;

/**
 * The selection of a text field: its value (the selection packed as start in the upper and end in
 * the lower 32 bits), and its layout, which places the selection's handles.
 */
public final class TextSelectionController {
    public SelectionValue value = new SelectionValue(0L);
    public FieldLayoutState layoutState;

    public SelectionValue currentValue() {
        return value;
    }

    /**
     * Where the handle of the selection's start (or end) sits: x in the upper and y in the lower
     * 32 bits, as float bits; the origin while the text is not laid out.
     */
    public long handlePosition(boolean start) {
        LayoutResultHolder holder = layoutState == null ? null : layoutState.layoutResult();
        if (holder == null) {
            return 0L;
        }
        int offset = (int) (start ? value.selection >> 32 : value.selection & 0xFFFFFFFFL);
        return holder.result.paragraphs.handlePosition(offset);
    }

    /** A field's selection. */
    public static final class SelectionValue {
        public final long selection;

        public SelectionValue(long selection) {
            this.selection = selection;
        }
    }
}
