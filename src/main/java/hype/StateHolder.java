package hype;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value that can be read at any time and that tells its observers when it may have changed.
 */
public class StateHolder {
    protected final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    public Object getValue() {
        return value;
    }

    public void observe(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    protected final void notifyObservers() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }

    /** A plain held value and the options it was made with (a restored state). */
    public Object value;
    public Object options;

    public StateHolder() {
    }

    public StateHolder(Object value, Object options) {
        this.value = value;
        this.options = options;
    }
}
