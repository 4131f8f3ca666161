package hype;

/**
 * The navigation host's view model: it keeps each back stack entry's store.
 */
public final class StoreOwnerViewModel {
    public final StoreMap stores = new StoreMap();
}
