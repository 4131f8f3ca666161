package hype;

/**
 * Wraps a platform view structure (kind 20: one of content capture), held as Object so that
 * older platforms load the holder.
 */
public final class ViewStructureWrapper {
    public final int kind;
    public final Object structure;

    public ViewStructureWrapper(int kind, Object structure) {
        this.kind = kind;
        this.structure = structure;
    }
}
