package hype;

/**
 * A colour of the scheme that a setting may override: 0 background, 1 surface, 2 the colour on
 * the surface, 3 the outline, whose light and dark settings apply in their modes.
 */
public final class ColorRoleState extends MappedState {
    public final ResultTarget settings;

    public ColorRoleState(StateHolder source, ResultTarget settings, int kind) {
        super(source, kind);
        this.settings = settings;
    }

    @Override
    protected Object map(Object value) {
        Object[] values = (Object[]) value;
        ColorScheme scheme = (ColorScheme) values[0];
        switch (kind) {
            case 0:
                return color(values, 1, IoUtils.toColorInt(scheme.background));
            case 1:
                return color(values, 3, IoUtils.toColorInt(scheme.surface));
            case 2:
                return color(values, 1, IoUtils.toColorInt(scheme.onSurface));
            default:
                int outline = IoUtils.toColorInt(scheme.outline);
                boolean dark = scheme.dark;
                return color(values, 3, color(values, dark ? 2 : 1, outline));
        }
    }
}
