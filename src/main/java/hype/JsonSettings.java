package hype;

/**
 * How JSON is read and written.
 */
public final class JsonSettings {
}
