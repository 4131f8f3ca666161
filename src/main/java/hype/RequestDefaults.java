package hype;

/**
 * The factories that a request falls back to.
 */
public final class RequestDefaults {
    public ImageFactory fallbackFactory;
    public ImageFactory errorFactory;
}
