package hype;

/**
 * Told when a load starts and given what it loaded.
 */
public interface LoaderCallback {
    void onLoadStarted();

    void onLoaded(Object value);
}
