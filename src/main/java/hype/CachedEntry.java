package hype;

/**
 * A named flag of a settings source, made once and kept.
 */
public abstract class CachedEntry {
    public final String name;
    public final SettingsHolder settings;

    protected CachedEntry(String name, SettingsHolder settings) {
        this.name = name;
        this.settings = settings;
    }
}
