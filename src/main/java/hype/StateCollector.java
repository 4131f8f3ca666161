package hype;

/**
 * Takes the states that a source gives, one by one.
 */
public interface StateCollector {
    void emit(ViewState state);
}
