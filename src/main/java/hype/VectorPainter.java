package hype;

/**
 * Paints a vector image: its size, whether it mirrors, and its root (the groups and paths).
 */
public final class VectorPainter {
    public final StateHolder intrinsicSize = new StateHolder();
    public final StateHolder autoMirror = new StateHolder();
    public final VectorRoot root;

    public VectorPainter(VectorBuilder group) {
        root = new VectorRoot(group);
    }
}
