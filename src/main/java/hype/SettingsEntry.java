/*
 * Pairs a number with a SettingsHolder; both are fixed when the entry is made.
 */
package hype;

/**
 * A numbered entry of settings.
 */
public final class SettingsEntry {
    public final int id;
    public final SettingsHolder settings;

    public SettingsEntry(int id, SettingsHolder settings) {
        this.id = id;
        this.settings = settings;
    }
}
