package hype;

/**
 * An action taking nothing, giving its result.
 */
public interface MenuAction {
    Object invoke();

    /** The action's result, read as a state's value. */
    default Object getValue() {
        return invoke();
    }
}
