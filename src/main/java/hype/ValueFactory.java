package hype;

/**
 * Gives an image that it holds as a loaded result ({@link ImageResult}).
 */
public interface ValueFactory {
    Object wrapBitmap();
}
