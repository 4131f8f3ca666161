/*
 * Computes its value on each read by applying map to the source's current value, with nothing
 * cached. Observer registration and removal pass straight through to the source.
 */
package hype;

/**
 * A state computed from another one; it changes when that one does.
 */
public abstract class MappedState extends StateHolder {
    public final StateHolder source;
    public final int kind;

    protected MappedState(StateHolder source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    protected abstract Object map(Object value);

    @Override
    public Object getValue() {
        return map(source.getValue());
    }

    @Override
    public void observe(Runnable observer) {
        source.observe(observer);
    }

    @Override
    public void removeObserver(Runnable observer) {
        source.removeObserver(observer);
    }

    /**
     * Returns values[index] as an int when it is a Number and fallback otherwise; a Long 7 gives
     * 7, a String gives fallback.
     */
    static int color(Object[] values, int index, int fallback) {
        return values[index] instanceof Number ? ((Number) values[index]).intValue() : fallback;
    }
}
