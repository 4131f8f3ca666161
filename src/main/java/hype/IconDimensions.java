package hype;

public final class IconDimensions {
    /** An icon's side, in dp. */
    public static final float DEFAULT_SIZE = 24f;

    private IconDimensions() {
    }
}
