package hype;

/**
 * Settings that the app was given at its start.
 */
public final class AppSettings {
}
