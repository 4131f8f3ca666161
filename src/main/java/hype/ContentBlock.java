package hype;

/**
 * A block of content that a message carries.
 */
public interface ContentBlock {
}
