package hype;

/**
 * The shared default settings.
 */
public final class SharedDefaults {
}
