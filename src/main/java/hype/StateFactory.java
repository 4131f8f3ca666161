package hype;

public final class StateFactory {

    private StateFactory() {
    }

    public static BaseColors createBaseColors() {
        return new BaseColors();
    }

    public static StateHolder toState(BaseSettingModel setting) {
        return setting;
    }

    /**
     * The setting's text as composition state: the composer is asked to recompose when it
     * changes.
     */
    public static StringState collectAsState(BaseSettingModel setting, UiComposer composer) {
        StringState state = new StringState(setting);
        // A composer observes each setting once, however often it composes.
        if (composer.observedSettings.add(setting)) {
            setting.observe(composer::invalidate);
        }
        return state;
    }

    public static AppState currentAppState() {
        return AppState.instance;
    }

    /**
     * The scheme of a palette: light tones on a light theme, dark ones on a dark theme (black
     * backgrounds with amoled), stronger outlines and text with high contrast.
     */
    public static ColorScheme createColorScheme(ColorPalette palette, boolean dark, Boolean amoled, Boolean contrast) {
        boolean high = Boolean.TRUE.equals(contrast);
        ColorScheme scheme = new ColorScheme(dark);
        scheme.primary = IoUtils.packColor(PaletteFiller.accent(palette, 1, dark ? 200 : 600));
        scheme.secondary = IoUtils.packColor(PaletteFiller.accent(palette, 2, dark ? 200 : 600));
        scheme.tertiary = IoUtils.packColor(PaletteFiller.accent(palette, 3, dark ? 200 : 600));
        scheme.primaryContainer = IoUtils.packColor(PaletteFiller.accent(palette, 1, dark ? 700 : 100));
        scheme.background = Boolean.TRUE.equals(amoled) && dark ? ColorModelConstants.BLACK
                : IoUtils.packColor(PaletteFiller.neutral(palette, 1, dark ? 900 : 10));
        scheme.surface = IoUtils.packColor(PaletteFiller.neutral(palette, 1, dark ? 800 : 50));
        scheme.onSurface = IoUtils.packColor(PaletteFiller.neutral(palette, 1, dark ? (high ? 0 : 100) : (high ? 1000 : 900)));
        scheme.colorMode = scheme.onSurface;
        scheme.surfaceVariant = IoUtils.packColor(PaletteFiller.neutral(palette, 2, dark ? 700 : 100));
        scheme.surfaceContainer = IoUtils.packColor(PaletteFiller.neutral(palette, 1, dark ? 800 : 100));
        scheme.surfaceDynamic = IoUtils.packColor(PaletteFiller.accent(palette, 2, dark ? 800 : 100));
        scheme.outline = IoUtils.packColor(PaletteFiller.neutral(palette, 2, dark ? (high ? 200 : 400) : (high ? 800 : 500)));
        scheme.linkColor = scheme.primary;
        scheme.textColor = scheme.onSurface;
        return scheme;
    }

    /**
     * The state as a read-only flow of its values.
     */
    public static ReadOnlyStateHolder toStateFlow(StateHolder state) {
        return new ReadOnlyStateHolder(state);
    }

    /** A state holding value until it is set again. */
    public static StateHolder create(Object value) {
        return new StateHolder(value, null);
    }

    /**
     * Hands the callback the typeface of the badges' count text: the family that the
     * "primary_font_id" setting names, the default font when none.
     */
    public static void requestBadge(android.content.Context context, TypefaceCallback callback) {
        String family = AppHolder.getSettings().preferences.getString("primary_font_id", null);
        callback.setTypeface(family == null || family.isEmpty()
                ? android.graphics.Typeface.DEFAULT
                : android.graphics.Typeface.create(family, android.graphics.Typeface.NORMAL));
    }

    /** A state that snapshots keep apart, holding value; equal values are no change. */
    public static MutableValue mutableStateOf(Object value) {
        return new MutableValueHolder(value, SnapshotPolicy.STRUCTURAL);
    }
}
