package hype;

/**
 * Hears results, and normalizes codes.
 */
public interface TypefaceSelector {
    int normalizeCode(int code);

    void consumeResult(ResultEvent event);
}
