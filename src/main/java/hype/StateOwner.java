package hype;

/**
 * Has a registry of saved state.
 */
public interface StateOwner {

    StateRegistry getSavedStateRegistry();
}
