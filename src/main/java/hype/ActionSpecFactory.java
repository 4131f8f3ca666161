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
}
