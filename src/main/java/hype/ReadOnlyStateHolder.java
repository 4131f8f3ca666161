package hype;

/**
 * A read-only view of a state: its value, and its observers told of each change.
 */
public final class ReadOnlyStateHolder extends StateHolder {
    public final StateHolder source;

    public ReadOnlyStateHolder(StateHolder source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public void observe(Runnable observer) {
        source.observe(observer);
    }

    @Override
    public void removeObserver(Runnable observer) {
        source.removeObserver(observer);
    }
}
