package hype;

/**
 * A flag of a package's preview, with whether it takes a subtitle.
 */
public final class PreviewEntry extends CachedEntry {
    public final boolean subtitleSupported;

    public PreviewEntry(String packageName, SettingsHolder settings, boolean subtitleSupported) {
        super(packageName, settings);
        this.subtitleSupported = subtitleSupported;
    }
}
