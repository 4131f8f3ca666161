package hype;

/**
 * The action that a row's click runs.
 */
public interface ActionFactory {
    void onAction();
}
