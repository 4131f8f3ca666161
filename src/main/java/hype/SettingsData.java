package hype;

/**
 * A crash reporter's settings: until when they hold, and how long they are kept.
 */
public final class SettingsData {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;

    public SettingsData(long expiresAtMillis, int cacheDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}
