package hype;

/**
 * Where a text field's keyboard is asked for.
 */
public interface ScopeProvider {
}
