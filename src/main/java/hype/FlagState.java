package hype;

/**
 * States that follow the theme. Kind 3 builds the scheme from (palette, amoled, contrast); the
 * others read (scheme, settings...): 0 the scrim colour from the custom colour and alpha, 1 the
 * surface variant unless overridden, 2 the contrast setting.
 */
public final class FlagState extends MappedState {

    public FlagState(StateHolder source, int kind) {
        super(source, kind);
    }

    /**
     * Collects this state as a flow: hands its value to the collector (a SuspendHandler). When the
     * collector suspends, its continuation re-enters here (label's sign bit set) and the call ends.
     */
    public Object execute(Object collector, SuspendCallback completion) {
        ContinuationImpl frame;
        if (completion instanceof ContinuationImpl
                && (((ContinuationImpl) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationImpl) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationImpl(this, completion);
        }
        switch (frame.label) {
            case 0:
                frame.label = 1;
                if (((SuspendHandler) collector).invoke(getValue(), frame)
                        == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                IoUtils.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }

    @Override
    protected Object map(Object value) {
        Object[] values = (Object[]) value;
        if (kind == 3) {
            return StateFactory.createColorScheme((ColorPalette) values[0],
                    DynamicColorsKt.isDarkMode(projekt.launcher.App.instance),
                    (Boolean) values[1], (Boolean) values[2]);
        }
        ColorScheme scheme = (ColorScheme) values[0];
        switch (kind) {
            case 0: {
                int color = color(values, 1, IoUtils.toColorInt(scheme.background));
                int percent = color(values, 2, 100);
                return ColorUtilsKt.setAlpha(color,
                        ArrayUtils2.alphaToInt(percent / 100.0f * android.graphics.Color.alpha(color)));
            }
            case 1:
                return color(values, 1, IoUtils.toColorInt(scheme.surfaceVariant));
            default:
                return values[1];
        }
    }
}
