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

    private static final java.util.Map<Object, RdmkY83I33> SCOPES = new java.util.WeakHashMap<>();

    /**
     * The cancellable scope that a model's work is launched in, on the shared background pool: one
     * for each model, kept while the model is.
     */
    public static synchronized RdmkY83I33 create(Object model) {
        return SCOPES.computeIfAbsent(model,
                key -> cI81MKE4J6lK.P40JNmHTff(NavInfoBase.executorOf(DispatcherType.DEFAULT)));
    }
}
