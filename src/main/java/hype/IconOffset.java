package hype;

/**
 * How far a drag preview's layer may shift, either way, as the preview moves.
 */
public final class IconOffset {
    public final FlagHolder holder;
    public final float range;

    public IconOffset(FlagHolder holder, float range) {
        this.holder = holder;
        this.range = range;
    }
}
