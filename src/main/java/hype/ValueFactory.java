package hype;

/**
 * Makes a value; HypeUtils.combineHash folds its hash in. A holder of a loaded image (BitmapHolder)
 * gives it as a loaded result ({@link ImageResult}).
 */
public interface ValueFactory {
    Object wrapBitmap();
}
