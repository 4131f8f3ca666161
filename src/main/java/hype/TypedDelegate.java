package hype;

/**
 * A save and restore pair whose restore side is {@code primary}.
 */
public final class TypedDelegate {
    public final Converter primary;

    public TypedDelegate(Converter primary) {
        this.primary = primary;
    }
}
