package hype;

/**
 * A script's context handed to a handler as a value.
 */
public final class ContextValue extends ScriptValue {
    public final ScriptContext context;

    public ContextValue(ScriptContext context) {
        this.context = context;
    }
}
