package hype;

/**
 * Marks a wrapper of content.
 */
public interface WrapperMarker {
}
