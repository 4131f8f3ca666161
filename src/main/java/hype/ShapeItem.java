package hype;

/**
 * A shape's item in an animation's content, which lists of observers belong to.
 */
public class ShapeItem {
    /** Type 1 trims each path on its own. */
    public int type;
    public final java.util.ArrayList<ChangeListener> listeners = new java.util.ArrayList<>();

    public void addListener(ChangeListener listener) {
        listeners.add(listener);
    }
}
