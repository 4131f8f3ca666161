/*
 * Wraps several state holders into one CombinedState, returned as a StateHolder.
 */
package hype;

public final class StateProvider {

    private StateProvider() {
    }

    public static StateHolder combine(StateHolder... sources) {
        return new CombinedState(sources);
    }
}
