package hype;

/**
 * A state whose value can be read.
 */
public interface ObservableState extends ValueState {
    Object getValue();
}
