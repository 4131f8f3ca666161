package hype;

/**
 * Gives the crash reporter's current settings.
 */
public interface SettingsSource {
    SettingsData getSettings();
}
