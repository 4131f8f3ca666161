package hype;

/**
 * A state of an effect controller.
 */
public interface ControllerState {
}
