package hype;

/**
 * Builds what is drawn for a size and layout direction; the block that it is given draws behind
 * the content.
 */
public final class CacheDrawScope {
    public final Params params;
    public UnaryFunction drawBehind;

    public CacheDrawScope(long size, int layoutDirection) {
        this.params = new Params(size, layoutDirection);
    }

    /** Keeps the block that draws behind the content; gives it back as the result. */
    public Object onDrawBehind(UnaryFunction block) {
        drawBehind = block;
        return block;
    }

    /** The size (a packed pair of floats) and layout direction that drawing is built for. */
    public static final class Params {
        public final long size;
        public final int layoutDirection;

        public Params(long size, int layoutDirection) {
            this.size = size;
            this.layoutDirection = layoutDirection;
        }

        public long getSize() {
            return size;
        }

        public int getLayoutDirection() {
            return layoutDirection;
        }
    }
}
