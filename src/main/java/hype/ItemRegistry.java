package hype;

/**
 * The text layout that a text field draws.
 */
public interface ItemRegistry {
}
