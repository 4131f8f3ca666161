package hype;

/**
 * The root of a painted vector image: its group, its tint, its viewport's size and its name.
 */
public final class VectorRoot {
    public final VectorBuilder group;
    public final StateHolder tint = new StateHolder();
    public final StateHolder viewportSize = new StateHolder();
    public String name = "";

    public VectorRoot(VectorBuilder group) {
        this.group = group;
    }
}
