package hype;

/**
 * A text's font family, by name.
 */
public final class SourceSpec {
    public final String family;

    public SourceSpec(String family) {
        this.family = family;
    }
}
