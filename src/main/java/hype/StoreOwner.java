package hype;

/**
 * Has a store of view models.
 */
public interface StoreOwner {

    ModelStore getViewModelStore();
}
