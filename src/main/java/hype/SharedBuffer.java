package hype;

/**
 * Keeps the last value emitted into it and tells its observers of each new one.
 */
public final class SharedBuffer extends StateHolder implements SuspendHandler {
    public final int replay;
    public final int capacity;
    public final int overflowPolicy;
    private volatile Object value = SharedStates.NO_VALUE;
    /**
     * Fills an empty buffer on its first read (a lazily started share).
     */
    public Runnable onFirstRead;

    public SharedBuffer(int replay, int capacity, int overflowPolicy) {
        this.replay = replay;
        this.capacity = capacity;
        this.overflowPolicy = overflowPolicy;
    }

    public void emit(Object newValue) {
        value = newValue;
        notifyObservers();
    }

    /** Emits the value collected into this buffer; no reader holds it back, so it never suspends. */
    @Override
    public Object invoke(Object value, SuspendCallback continuation) {
        emit(value);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object getValue() {
        Runnable start = onFirstRead;
        if (value == SharedStates.NO_VALUE && start != null) {
            start.run();
        }
        return value;
    }
}
