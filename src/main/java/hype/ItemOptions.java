package hype;

/**
 * Options of a navigation to a destination.
 */
public class ItemOptions {
}
