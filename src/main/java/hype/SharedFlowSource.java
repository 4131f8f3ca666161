package hype;

/**
 * A flow whose values are shared among its collectors.
 */
public interface SharedFlowSource extends ContextFlow {
}
