package hype;

/**
 * Applies a composition's changes to its tree of nodes: push goes down into a node, pop back up
 * to its parent, and remove takes children out of the current node. onIdle comes before a batch
 * of changes and notifyChanged after it; applyTo runs a change on the current node.
 */
public interface Stateful {
    void onIdle();

    void push(Object node);

    void pop();

    void remove(int index, int count);

    void applyTo(CoroutineContinuationInterface change, Object value);

    void notifyChanged();
}
