package hype;

/**
 * Stands for a node that a node group lacks.
 */
public final class SlotPlaceholder {
    public static final Object EMPTY = new Object();

    private SlotPlaceholder() {
    }
}
