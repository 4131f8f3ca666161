package hype;

/**
 * Loads the launchable activities for a list of apps and gives each one its state (for example
 * whether it is chosen); the list's state is published in {@link #stateFlow} once.
 */
public final class IconLoader {
    /** Each activity's state, by its component. */
    public final StateLookup componentStates;
    public final StateHolder stateFlow = new MutableStateFlow(null);

    public IconLoader(StateLookup componentStates) {
        this.componentStates = componentStates;
    }

    /** The state of a key. */
    public interface StateLookup {
        Object lookup(Object key);
    }
}
