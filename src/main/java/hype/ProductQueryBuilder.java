package hype;

/**
 * Builds a product query: its products ({@link #pwqVjSN2ToYPLN2qMN6VFB}).
 */
public final class ProductQueryBuilder {
    public final int kind;
    public final boolean flag;
    public java.util.List pwqVjSN2ToYPLN2qMN6VFB;

    public ProductQueryBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
