package hype;

/**
 * Actions on a screen's state.
 */
public final class StateActions {
    private StateActions() {
    }

    /** Tells the screen's flow that it is complete. */
    public static void complete(ScreenState state) {
        state.controller.onComplete();
    }
}
