package hype;

/**
 * Mode 0 picks one of two floats from a Boolean; any other mode draws two
 * circles at a point derived from the drawing size.
 */
public final class FloatSelector implements Function1 {

    public final int mode;
    public final float trueValue;
    public final float falseValue;

    /**
     * @param trueValue value to return if the input is true
     * @param falseValue value to return if the input is false
     * @param mode selects the behaviour of {@link #invoke(Object)}
     */
    public FloatSelector(float trueValue, float falseValue, int mode) {
        this.mode = mode;
        this.trueValue = trueValue;
        this.falseValue = falseValue;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        float trueValue = this.trueValue;
        float falseValue = this.falseValue;
        switch (mode) {
            case 0:
                // A null input fails here on unboxing.
                return ((Boolean) value).booleanValue() ? trueValue : falseValue;
            default:
                {
                    PaintScope scale = (PaintScope) value;
                    long packedScaleValue = scale.getSize();
                    // The low 32 bits and high 32 bits each hold a float's raw bits. With a high
                    // of 200, a low of 100, trueValue 0.25 and falseValue 0.4, the point is x = 50
                    // and y = 60.
                    float minScaleValue = Float.intBitsToFloat((int) (packedScaleValue & 0xffffffffL));
                    float maxScaleValue = Float.intBitsToFloat((int) (packedScaleValue >> 32));
                    // Pack the scaled x into the high and the scaled y into the low 32 bits.
                    long scaleValue = (long) Float.floatToRawIntBits(maxScaleValue * trueValue) << 32
                            | Float.floatToRawIntBits((1.0F - falseValue) * minScaleValue) & 0xffffffffL;

                    // The outer ring is drawn first, so the inner ring drawn next lands on top of
                    // it.
                    StrokeStyle scaleBorderWidth = new StrokeStyle(scale.dpToPx(2.0F), 0.0F, 0, 0, 30);
                    DrawHelpers.drawCircle(scale, Palette.OUTER_RING, scale.dpToPx(10.0F), scaleValue, scaleBorderWidth, 104);

                    StrokeStyle scaleBorderWidthRight = new StrokeStyle(scale.dpToPx(1.0F), 0.0F, 0, 0, 30);
                    DrawHelpers.drawCircle(scale, Palette.INNER_RING, scale.dpToPx(8.0F), scaleValue, scaleBorderWidthRight, 104);

                    return VoidResult.INSTANCE;
                }
        }
    }

}
