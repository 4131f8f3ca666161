package hype;

/**
 * An event of the home's bus: its kind and what it carries.
 */
public final class BusEvent {
    public final int kind;
    public final Object value;

    public BusEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
