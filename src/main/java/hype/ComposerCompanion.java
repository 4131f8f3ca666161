package hype;

/**
 * The composer's shared values.
 */
public final class ComposerCompanion {

    /**
     * What {@link Composer#rememberedValue()} gives for a slot that holds nothing yet.
     */
    public static final FillMarker empty = new FillMarker();
}
