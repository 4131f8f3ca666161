package hype;

/**
 * Applies a composition's changes to its tree of nodes: push goes down into a node, pop back up
 * to its parent, and remove takes children out of the current node.
 */
public interface Stateful {
    void push(Object node);

    void pop();

    void remove(int index, int count);
}
