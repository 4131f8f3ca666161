package hype;

public final class SizeModifiers {

    private SizeModifiers() {
    }

    /** {@code modifier}, then a square size of {@code size} dp. */
    public static Modifier size(Modifier modifier, float size) {
        return new Sized(modifier, size);
    }

    public static final class Sized implements Modifier {
        public final Modifier outer;
        public final float size;

        public Sized(Modifier outer, float size) {
            this.outer = outer;
            this.size = size;
        }
    }
}
