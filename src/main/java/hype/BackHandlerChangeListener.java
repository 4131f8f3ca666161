package hype;

/**
 * Hears when a back handler's entries change.
 */
public interface BackHandlerChangeListener {
    void NnfJkg4ZIfyRrfYLV4nbV4dCrMFW(BackNavigationHandler handler);
}
