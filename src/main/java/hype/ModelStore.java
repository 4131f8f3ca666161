package hype;

/**
 * The store that holds one owner's view models.
 */
public final class ModelStore {
}
