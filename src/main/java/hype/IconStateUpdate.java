package hype;

import java.util.Map;

/**
 * The activities of a list with each one's state.
 */
public final class IconStateUpdate {
    public final Map states;
    public final boolean loading;

    public IconStateUpdate(Map states, boolean loading) {
        this.states = states;
        this.loading = loading;
    }
}
