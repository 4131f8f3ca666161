package hype;

/**
 * A number flag of a settings source, with its default.
 */
public final class LongFlag extends CachedEntry {
    public final long defaultValue;

    public LongFlag(String name, SettingsHolder settings, long defaultValue) {
        super(name, settings);
        this.defaultValue = defaultValue;
    }
}
