package hype;

/**
 * A focus modifier's state, and the target that it focuses, none while it has none.
 */
public final class FocusHolder {
    public final FocusState state = new FocusState();
    public Focusable target;
}
