package hype;

/**
 * The defaults of a scope's states.
 */
public final class ScopeDefaults {
    private ScopeDefaults() {
    }

    public static StateOptions forScope(SourceScope scope) {
        return scope.defaults;
    }
}
