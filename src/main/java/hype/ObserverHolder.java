package hype;

/**
 * Holds the observer of a value; cleared when it is disposed.
 */
public final class ObserverHolder {
    public Object observer;

    public void setObserver(Object observer) {
        this.observer = observer;
    }
}
