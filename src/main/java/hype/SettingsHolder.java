package hype;

/**
 * The settings that flags are read from: their source.
 */
public final class SettingsHolder {
    public FlagSource source;
}
