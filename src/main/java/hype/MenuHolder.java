package hype;

/**
 * A menu entry's action, none for an entry that does nothing.
 */
public final class MenuHolder {
    public final MenuAction action;

    public MenuHolder(MenuAction action) {
        this.action = action;
    }
}
