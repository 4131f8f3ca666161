package hype;

/**
 * The scopes that screens' models launch their work in.
 */
public final class ActionSpecFactory {

    private ActionSpecFactory() {
    }

    /** The scope of a model's work: it runs on the shared background pool. */
    public static CoroutineScope createScope(Object model) {
        return NavInfoBase.forType(DispatcherType.DEFAULT);
    }

    /** The value that the node's composition provides for the key, else the key's default. */
    public static Object currentValue(LocalConsumerNode node, LocalKey key) {
        return node.provided.containsKey(key) ? node.provided.get(key) : key.defaultValue;
    }
}
