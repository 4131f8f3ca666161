/*
 * Chains a drawing block onto a modifier by wrapping both in a Drawing node that keeps the outer
 * modifier and the block.
 */
package hype;

public final class DrawModifiers {

    private DrawModifiers() {
    }

    /** {@code modifier}, then drawing by {@code block}. */
    public static Modifier withDrawing(Modifier modifier, DrawBlock block) {
        return new Drawing(modifier, block);
    }

    public static final class Drawing implements Modifier {
        public final Modifier outer;
        public final DrawBlock block;

        public Drawing(Modifier outer, DrawBlock block) {
            this.outer = outer;
            this.block = block;
        }
    }
}
