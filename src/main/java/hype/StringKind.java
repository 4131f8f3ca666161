package hype;

/**
 * The primitive kind of strings.
 */
public final class StringKind {
    public static final StringKind INSTANCE = new StringKind();

    private StringKind() {
    }

    @Override
    public String toString() {
        return "STRING";
    }
}
