package hype;

/**
 * Makes layers of states.
 */
public final class LayerRenderer {
    private LayerRenderer() {
    }

    /** The layer of a state: the state's own, when the state is itself a layer's source. */
    public static Object renderLayer(Object state) {
        return state instanceof LayerSource ? renderLayer(((LayerSource) state).getState()) : state;
    }
}
