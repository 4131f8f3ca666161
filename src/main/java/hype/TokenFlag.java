package hype;

/**
 * A text flag of a settings source, with its default.
 */
public final class TokenFlag extends CachedEntry {
    public final String defaultValue;

    public TokenFlag(String name, SettingsHolder settings, String defaultValue) {
        super(name, settings);
        this.defaultValue = defaultValue;
    }
}
