package hype;

/**
 * Makes what a failed request shows, or null for none.
 */
public interface ImageFactory {
    Object create(LoadRequest request);
}
