/*
 * Merges several observable states into one whose value is a new array of their current values,
 * with each observer registered on every source.
 */
package hype;

/**
 * The values of several states, in order; it changes when any of them does.
 */
public final class CombinedState extends StateHolder {
    public final StateHolder[] sources;

    public CombinedState(StateHolder[] sources) {
        this.sources = sources;
    }

    @Override
    public Object getValue() {
        // Each read builds a new array in source order; with no sources the array is empty.
        Object[] values = new Object[sources.length];
        for (int i = 0; i < sources.length; i++) {
            values[i] = sources[i].getValue();
        }
        return values;
    }

    @Override
    public void observe(Runnable observer) {
        // The same observer is added to every source, so a change in any one of them reaches it.
        for (StateHolder source : sources) {
            source.observe(observer);
        }
    }

    @Override
    public void removeObserver(Runnable observer) {
        for (StateHolder source : sources) {
            source.removeObserver(observer);
        }
    }
}
