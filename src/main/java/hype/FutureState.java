package hype;

/**
 * The state of a future, which the atomic helpers update.
 */
public class FutureState {
}
