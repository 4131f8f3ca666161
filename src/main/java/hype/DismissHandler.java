package hype;

/**
 * Told when a shown item is dismissed.
 */
public interface DismissHandler {
    void handleDismiss();
}
