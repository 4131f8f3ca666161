package hype;

/**
 * A request to load an image: the factories that make its result when it fails (for missing
 * data, the fallback; else the error), and the defaults that stand in where it has none.
 */
public class LoadRequest {
    public ImageFactory fallbackFactory;
    public ImageFactory errorFactory;
    public RequestDefaults defaults;
}
