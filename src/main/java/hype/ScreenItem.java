package hype;

/**
 * An item with bounds on the screen.
 */
public interface ScreenItem {
    ItemRect getRect();
}
