package hype;

/**
 * The composer's marker values.
 */
public final class Markers {
    /** What a slot that holds nothing gives. */
    public static final FillMarker INSTANCE = ComposerCompanion.empty;

    private Markers() {
    }
}
