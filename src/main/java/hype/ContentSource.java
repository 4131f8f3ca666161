package hype;

/**
 * Where a view's content comes from.
 */
public interface ContentSource {
}
