package hype;

/**
 * A flag of text, named, read under its settings. Its source, Play services' flags, is not rebuilt,
 * so it reads its default.
 */
public final class TokenFlag {
    public final String name;
    public final SettingsHolder settings;
    public final String defaultValue;

    public TokenFlag(String name, SettingsHolder settings, String defaultValue) {
        this.name = name;
        this.settings = settings;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
