package hype;

public final class NullChecks {
    /** What applies a composition's nodes: the composer, which emits them as views. */
    public static final Object nullCheck = Composer.class;

    private NullChecks() {
    }
}
