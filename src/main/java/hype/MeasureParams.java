package hype;

/**
 * A measure's context and its layout direction.
 */
public final class MeasureParams {
    public final LayoutContext context;
    public final int layoutDirection;

    public MeasureParams(LayoutContext context, int layoutDirection) {
        this.context = context;
        this.layoutDirection = layoutDirection;
    }
}
