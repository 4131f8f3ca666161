package hype;

/**
 * A text field's last layout and where the field lies on the screen; null until laid out.
 */
public final class FieldLayoutState {
    public LayoutResultHolder layoutResult;
    public NodeCoordinates coordinates;

    public LayoutResultHolder layoutResult() {
        return layoutResult;
    }

    public NodeCoordinates coordinates() {
        return coordinates;
    }
}
