package hype;

/**
 * A state that can be read and set ({@link StateHolder} is one).
 */
public interface MutableFlagState extends ObservableState, MutableResult {
}
