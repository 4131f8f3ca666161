package hype;

/**
 * Builds a product of a query: its id ({@link #CQNIiBaxvrETfKNeeG2U}) and type
 * ({@link #XwPCc8ef3B2TIO}).
 */
public final class EYso8GzxgmTq1lS {
    public final int kind;
    public String CQNIiBaxvrETfKNeeG2U;
    public String XwPCc8ef3B2TIO;

    public EYso8GzxgmTq1lS(int kind) {
        this.kind = kind;
    }
}
