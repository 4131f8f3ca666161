/*
 * Forwards getValue and getOptions to the wrapped ValueSource on every call and keeps no value of
 * its own.
 */
package hype;

public final class ValueHolder implements MutableValue {
    public final ValueSource delegate;

    public ValueHolder(ValueSource source) {
        this.delegate = source;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    public Object getOptions() {
        return delegate.getOptions();
    }
}
