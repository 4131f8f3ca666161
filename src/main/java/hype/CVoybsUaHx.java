package hype;

/**
 * A route argument: its type and whether it may be null.
 */
public final class CVoybsUaHx {
    public final WQtDAYXqZXNdiH1vqEos3Wa type;
    public final boolean nullable;

    public CVoybsUaHx(WQtDAYXqZXNdiH1vqEos3Wa type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}
