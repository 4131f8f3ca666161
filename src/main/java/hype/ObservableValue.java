package hype;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A value that its observers are told of whenever it is published.
 */
public final class ObservableValue implements StateCell {
    private final CopyOnWriteArrayList<Consumer> observers = new CopyOnWriteArrayList<>();
    private volatile Object value;

    public ObservableValue(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Publishes {@code newValue}; {@code expected}, when not null, must be the current value.
     */
    public boolean updateState(Object expected, Object newValue) {
        synchronized (this) {
            if (expected != null && !ComparisonUtils.areEqual(expected, value)) {
                return false;
            }
            value = newValue;
        }
        for (Consumer observer : observers) {
            observer.accept(newValue);
        }
        return true;
    }

    public void observe(Consumer observer) {
        observers.add(observer);
    }

    /** Publishes {@code newValue} whatever the current value is. */
    public void setValue(Object newValue) {
        updateState(null, newValue);
    }
}
