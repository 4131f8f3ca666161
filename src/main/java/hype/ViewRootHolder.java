package hype;

/**
 * Holds the root of a composition's views.
 */
public interface ViewRootHolder {
}
