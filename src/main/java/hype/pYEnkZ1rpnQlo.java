package hype;

/**
 * Listens to a state.
 */
public interface pYEnkZ1rpnQlo {
}
