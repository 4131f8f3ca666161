package hype;

import java.util.List;

/**
 * A script function: its parameters' names and body, run in a scope inside the one it was made
 * in. A return's value is its result; undefined without one.
 */
public final class ScriptFunction extends ScriptValue {
    public final String name;
    public final List<String> parameters;
    public final List<ScriptValue> body;
    public final ScriptScope closure;

    public ScriptFunction(String name, List<String> parameters, List<ScriptValue> body, ScriptScope closure) {
        this.name = name;
        this.parameters = parameters;
        this.body = body;
        this.closure = closure;
    }

    @Override
    public String typeOf() {
        return "function";
    }

    /** Runs the body with the arguments (already values) bound to the parameters. */
    public ScriptValue invoke(ScriptEnvironment environment, List<? extends ScriptValue> arguments) {
        ScriptEnvironment inner = environment.withScope(closure.child());
        for (int i = 0; i < parameters.size(); i++) {
            inner.scope.declare(parameters.get(i), i < arguments.size() ? arguments.get(i) : ScriptData.UNDEFINED, false);
        }
        for (ScriptValue statement : body) {
            ScriptValue result = inner.evaluate(statement);
            if (result instanceof ControlSignal) {
                ControlSignal signal = (ControlSignal) result;
                if (signal.signal == ControlSignal.Signal.RETURN) {
                    return signal.value;
                }
                return signal;
            }
        }
        return ScriptData.UNDEFINED;
    }
}
