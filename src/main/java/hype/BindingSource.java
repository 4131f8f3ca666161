package hype;

/**
 * What a modifier element binds its node to.
 */
public interface BindingSource {
}
