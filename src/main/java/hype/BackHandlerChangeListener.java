package hype;

/**
 * Hears when a back handler's entries change.
 */
public interface BackHandlerChangeListener {
    void onEntriesChanged(BackNavigationHandler handler);
}
