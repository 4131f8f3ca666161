package hype;

/**
 * Builds a product of a query: its id ({@link #CQNIiBaxvrETfKNeeG2U}) and type
 * ({@link #XwPCc8ef3B2TIO}).
 */
public final class QueryProductBuilder {
    public final int kind;
    public String CQNIiBaxvrETfKNeeG2U;
    public String XwPCc8ef3B2TIO;

    public QueryProductBuilder(int kind) {
        this.kind = kind;
    }
}
