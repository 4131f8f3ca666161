/*
 * Two helpers that each throw IllegalStateException with the given message; neither returns
 * normally.
 */
package hype;

/**
 * Checks of a component's state.
 */
public final class StateChecks {

    private StateChecks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
