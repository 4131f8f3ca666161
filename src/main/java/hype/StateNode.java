package hype;

/**
 * A state of a lock-free holder (AtomicState), itself a node of the tree of states.
 */
public class StateNode extends LinkedNode {
}
