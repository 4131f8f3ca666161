package hype;

import java.util.List;

/**
 * A product query: the products asked for.
 */
public final class iDe4k60H0MnP {
    public final List products;

    public iDe4k60H0MnP(jX3rWhBTokQilxy builder) {
        this.products = builder.pwqVjSN2ToYPLN2qMN6VFB;
    }
}
