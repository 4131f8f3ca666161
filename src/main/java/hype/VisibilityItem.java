package hype;

/**
 * An item that may be hidden, with a priority among the others.
 */
public interface VisibilityItem {
    boolean isHidden();

    int getPriority();
}
