package hype;

/**
 * Focus properties.
 */
public interface FocusProperties {
}
