package hype;

/**
 * Text unit types: 0 unspecified, 1 << 32 sp, 2 << 32 em.
 */
public final class TextUnitKind {
    private TextUnitKind() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
