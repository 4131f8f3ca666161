package hype;

/**
 * The paragraph part of a text style: int parts (ParagraphDefaults.UNSET when unspecified), a
 * spacing and a pair of them (text units, TextUnits), a flag, and parts taken whole.
 */
public final class ParagraphState {
    /** Nothing specified. */
    public static final ParagraphState DEFAULT = new ParagraphState(ParagraphDefaults.UNSET, ParagraphDefaults.UNSET, 0L, null, null, null, ParagraphDefaults.UNSET, ParagraphDefaults.UNSET, null);
    public final int paddingStart;
    public final int paddingEnd;
    public final long letterSpacing;
    public final LongPair scale;
    public final Flag flag;
    public final AnimationSpec animation;
    public final int maxLines;
    public final int wrapWidth;
    public final ShearValue shear;

    public ParagraphState(int paddingStart, int paddingEnd, long letterSpacing, LongPair scale, Flag flag, AnimationSpec animation, int maxLines, int wrapWidth, ShearValue shear) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.letterSpacing = letterSpacing;
        this.scale = scale;
        this.flag = flag;
        this.animation = animation;
        this.maxLines = maxLines;
        this.wrapWidth = wrapWidth;
        this.shear = shear;
    }
}
