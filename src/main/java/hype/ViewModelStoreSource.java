package hype;

/**
 * Where back stack entries find their stores: {@link #holder} holds the host's
 * {@link StoreOwnerViewModel}, made on first use.
 */
public final class ViewModelStoreSource {
    public final Object holder;

    public ViewModelStoreSource(Object holder) {
        this.holder = holder;
    }
}
