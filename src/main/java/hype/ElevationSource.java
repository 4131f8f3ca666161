package hype;

/**
 * The colour of raised surfaces: the colour preference when set, else the scheme's surface
 * container.
 */
public final class ElevationSource extends MappedState {
    public final BaseSettingModel preference;

    public ElevationSource(StateHolder source, BaseSettingModel preference, int kind) {
        super(source, kind);
        this.preference = preference;
    }

    @Override
    protected Object map(Object value) {
        Object[] values = (Object[]) value;
        return color(values, 1, IoUtils.toColorInt(((ColorScheme) values[0]).surfaceContainer));
    }
}
