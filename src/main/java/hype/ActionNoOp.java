package hype;

/**
 * What a slot gives when it holds nothing: the same value as {@link ComposerCompanion#empty}.
 */
public final class ActionNoOp {
    public static final FillMarker INSTANCE = ComposerCompanion.empty;

    private ActionNoOp() {
    }

    /** As INSTANCE: what a slot that holds nothing gives. */
    public static final FillMarker EMPTY = ComposerCompanion.empty;
}
