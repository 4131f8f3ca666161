package hype;

/**
 * Describes wrapped content (ContentWrapper).
 */
public class ContentDescriptor {
}
