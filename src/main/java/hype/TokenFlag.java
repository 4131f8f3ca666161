package hype;

/**
 * A flag of text, named, read under its settings. Its source, Play services' flags, is not rebuilt,
 * so it reads its default.
 */
public final class TokenFlag extends CachedEntry {
    public final String defaultValue;

    public TokenFlag(String name, SettingsHolder settings, String defaultValue) {
        super(name, settings);
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
