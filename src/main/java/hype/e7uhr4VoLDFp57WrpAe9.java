package hype;

public final class e7uhr4VoLDFp57WrpAe9 {
    /** The key of a context's dispatcher. */
    public static final ContextKey s9kttDnVyAGkNmhcTo2GUDEJSIP = new ContextKey() {
    };

    private e7uhr4VoLDFp57WrpAe9() {
    }
}
