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
