package hype;

/**
 * One colour of the theme's scheme: 0 the text mode colour, 1 primary, 2 secondary, 3 tertiary,
 * 4 the primary container.
 */
public final class ColorRole extends MappedState {

    public ColorRole(StateHolder theme, int kind) {
        super(theme, kind);
    }

    @Override
    protected Object map(Object value) {
        ColorScheme scheme = (ColorScheme) value;
        long[] roles = {scheme.colorMode, scheme.primary, scheme.secondary, scheme.tertiary,
                scheme.primaryContainer};
        return IoUtils.toColorInt(roles[kind]);
    }
}
