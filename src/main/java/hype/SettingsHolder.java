package hype;

/**
 * The settings that flags are read under: their source.
 */
public final class SettingsHolder {
    public FlagSource source;
}
