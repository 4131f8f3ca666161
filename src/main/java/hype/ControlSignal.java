package hype;

/**
 * How a statement left its block: by break, continue or return (with the returned value).
 */
public final class ControlSignal extends ScriptValue {

    /** The kinds of signal; the runtime knows them by ordinal. */
    public enum Signal {
        BREAK, CONTINUE, RETURN
    }

    public final Signal signal;
    public final ScriptValue value;

    public ControlSignal(Signal signal, ScriptValue value) {
        this.signal = signal;
        this.value = value;
    }
}
