package hype;

/**
 * An action taking nothing, giving its result.
 */
public interface MenuAction {
    Object invoke();
}
