package hype;

/**
 * A product of a query: its id and its type ({@link #CQNIiBaxvrETfKNeeG2U}).
 */
public final class QueryProduct {
    public final String productId;
    public final String CQNIiBaxvrETfKNeeG2U;

    public QueryProduct(QueryProductBuilder builder) {
        this.productId = builder.CQNIiBaxvrETfKNeeG2U;
        this.CQNIiBaxvrETfKNeeG2U = builder.XwPCc8ef3B2TIO;
    }
}
