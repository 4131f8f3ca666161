package hype;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A value that can be read at any time and that tells its observers when it may have changed.
 */
public abstract class StateHolder {
    protected final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    public abstract Object getValue();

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
}
