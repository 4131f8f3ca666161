package hype;

/**
 * Flags by kind.
 */
public final class FlagSource {
    public final int kind;

    public FlagSource(int kind) {
        this.kind = kind;
    }

    /** The settings that this source's flags read. */
    public final SettingsHolder mSettings = new SettingsHolder();

    /** The flag of a package's preview. */
    public PreviewEntry createPreview(String packageName, boolean subtitleSupported) {
        return new PreviewEntry(packageName, mSettings, subtitleSupported);
    }

    /** A source of flags read through a function, at an access level (kind 0). */
    public ObjectFunction function;
    public boolean enabled;
    public AccessLevel accessLevel;

    public FlagSource(ObjectFunction function, boolean enabled, AccessLevel accessLevel) {
        this(0);
        this.function = function;
        this.enabled = enabled;
        this.accessLevel = accessLevel;
    }
}
