package hype;

/**
 * Builds a product query: its products ({@link #pwqVjSN2ToYPLN2qMN6VFB}).
 */
public final class jX3rWhBTokQilxy {
    public final int kind;
    public final boolean flag;
    public java.util.List pwqVjSN2ToYPLN2qMN6VFB;

    public jX3rWhBTokQilxy(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
