package hype;

/**
 * A flow of a state: it never gives the same value twice in a row.
 */
public interface StateFlowSource extends ContextFlow {
}
