package hype;

/**
 * A menu item's action.
 */
public interface ActivityMenuItemHandler {
    void onClick();
}
