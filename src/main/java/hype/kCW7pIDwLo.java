package hype;

/**
 * Focus properties.
 */
public interface kCW7pIDwLo {
}
