package hype;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value that can be read at any time and that tells its observers when it may have changed.
 */
public class StateHolder implements MutableFlagState, MutableValue {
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

    /** Sets update when the value equals expect, and tells the observers; tells whether it did. */
    public boolean compareAndSet(Object expect, Object update) {
        synchronized (this) {
            if (!Objects.equals(getValue(), expect)) {
                return false;
            }
            value = update;
        }
        notifyObservers();
        return true;
    }

    /** Sets the held value and tells the observers. */
    public void setValue(Object value) {
        this.value = value;
        notifyObservers();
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

    /**
     * Sets the value unless {@code expected} is given and differs from the value held; tells
     * whether it was set.
     */
    public boolean update(Object expected, Object value) {
        if (expected != null && !ComparisonUtils.areEqual(expected, this.value)) {
            return false;
        }
        setValue(value);
        return true;
    }

    /** The value provided under a key: the held value when it was made with that key. */
    public Object get(Object key) {
        return ComparisonUtils.areEqual(key, options) ? value : null;
    }
}
