package hype;

/**
 * Gives the view tag under which a view's store owner is kept.
 */
public interface OwnerProvider {
    int getStoreOwnerKey();
}
