package hype;

/**
 * What a menu item's click runs; kind 2 runs the item's action.
 */
public final class MenuItemLambda implements MenuAction {
    public final int kind;
    public final MenuAction action;
    public final MutableValue state;
    public final boolean dark;

    public MenuItemLambda(int kind, MenuAction action, MutableValue state, boolean dark) {
        this.kind = kind;
        this.action = action;
        this.state = state;
        this.dark = dark;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
