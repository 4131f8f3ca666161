package hype;

/**
 * Flags by kind.
 */
public final class FlagSource {
    public final int kind;

    public FlagSource(int kind) {
        this.kind = kind;
    }

    /** A source of flags read through a function, at an access level (kind 0). */
    public ObjectFunction function;
    public boolean enabled;
    public AccessLevel accessLevel;

    public FlagSource(ObjectFunction function, boolean enabled, AccessLevel accessLevel) {
        this(0);
        this.function = function;
        this.enabled = enabled;
        this.accessLevel = accessLevel;
    }
}
