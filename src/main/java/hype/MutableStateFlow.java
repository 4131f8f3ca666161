package hype;

import java.util.Objects;

/**
 * A state that is set by compare-and-set and tells its observers of each new value.
 */
public final class MutableStateFlow extends StateHolder {
    private Object value;

    public MutableStateFlow(Object value) {
        this.value = value;
    }

    @Override
    public synchronized Object getValue() {
        return value;
    }

    /** Sets update when the value equals expect; tells whether it did. */
    public boolean compareAndSet(Object expect, Object update) {
        synchronized (this) {
            if (!Objects.equals(value, expect)) {
                return false;
            }
            value = update;
        }
        notifyObservers();
        return true;
    }

    /** Sets update when expected is null or equals the value; tells whether it did. */
    public boolean updateState(Object expected, Object update) {
        synchronized (this) {
            if (expected != null && !Objects.equals(value, expected)) {
                return false;
            }
            value = update;
        }
        notifyObservers();
        return true;
    }
}
