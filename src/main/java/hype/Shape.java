package hype;

import java.util.ArrayList;

/**
 * An animated value of a shape; its listeners are told when it changes.
 */
public class Shape implements Fill {
    public final ArrayList<ChangeListener> listeners = new ArrayList<>();
    public Object value;

    public Shape(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }
}
