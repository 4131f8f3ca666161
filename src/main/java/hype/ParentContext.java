package hype;

/**
 * The composition context that holds a composition.
 */
public interface ParentContext {
}
