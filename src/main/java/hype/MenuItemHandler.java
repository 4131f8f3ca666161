package hype;

/**
 * Handles a menu's selection, or lets it pass.
 */
public interface MenuItemHandler {
    boolean consumesSelection();
}
