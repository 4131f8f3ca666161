package hype;

import java.util.List;

/**
 * A product query: the products asked for.
 */
public final class ProductQueryParams {
    public final List products;

    public ProductQueryParams(ProductQueryBuilder builder) {
        this.products = builder.pwqVjSN2ToYPLN2qMN6VFB;
    }
}
