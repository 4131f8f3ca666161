package hype;

/**
 * Told when a batch of changes has been applied while it was the applier's current node.
 */
public interface Callback {
    void onUpdate();
}
