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

    /** The cancellable scope that a model's work is launched in, on the shared background pool. */
    public static RdmkY83I33 create(Object model) {
        return cI81MKE4J6lK.P40JNmHTff(NavInfoBase.executorOf(DispatcherType.DEFAULT));
    }
}
