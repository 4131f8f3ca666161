package hype;

/**
 * Where navigation runs: its context, the host's lifecycle state and the stores of its entries.
 */
public final class NavigationHost {
    public final ContextHolder contextHolder;
    public final ViewModelStoreSource viewModelStoreProvider;
    public LifecycleState lifecycleState = LifecycleState.INITIALIZED;

    public NavigationHost(ContextProvider context, ViewModelStoreSource viewModelStoreProvider) {
        this.contextHolder = new ContextHolder(context);
        this.viewModelStoreProvider = viewModelStoreProvider;
    }

    public LifecycleState hostLifecycleState() {
        return lifecycleState;
    }

    /** Holds the context that navigation runs in. */
    public static final class ContextHolder {
        public final ContextProvider context;

        public ContextHolder(ContextProvider context) {
            this.context = context;
        }
    }
}
