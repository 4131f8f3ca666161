package hype;

/**
 * What a layer is drawn from: its state.
 */
public interface LayerSource {
    Object getState();
}
