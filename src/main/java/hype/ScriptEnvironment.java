package hype;

/**
 * Where expressions are evaluated: the operator table that evaluates calls, and the scope.
 */
public final class ScriptEnvironment {
    public final TaggedDelegate operators;
    public final ScriptScope scope;

    public ScriptEnvironment(TaggedDelegate operators, ScriptScope scope) {
        this.operators = operators;
        this.scope = scope;
    }

    /** An environment of a new scope inside this one's. */
    public ScriptEnvironment child() {
        return new ScriptEnvironment(operators, scope.child());
    }

    public ScriptEnvironment withScope(ScriptScope other) {
        return new ScriptEnvironment(operators, other);
    }

    /** The value of an expression; values that are not calls are their own value. */
    public ScriptValue evaluate(ScriptValue expression) {
        return operators.resolveNode(this, expression);
    }
}
