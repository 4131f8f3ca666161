package hype;

/**
 * A trigger: setting it tells the palette's observers to read the colours again.
 */
public final class BaseColors extends StateHolder {
    private volatile Object value;

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        value = newValue;
        notifyObservers();
    }
}
