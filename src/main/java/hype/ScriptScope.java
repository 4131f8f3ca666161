package hype;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The variables of a scope, each seen from the scopes inside it.
 */
public final class ScriptScope implements Cloneable {
    public final ScriptScope parent;
    private HashMap<String, ScriptValue> variables = new HashMap<>();
    private HashSet<String> constants = new HashSet<>();

    public ScriptScope(ScriptScope parent) {
        this.parent = parent;
    }

    public ScriptScope child() {
        return new ScriptScope(this);
    }

    public boolean has(String name) {
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return true;
            }
        }
        return false;
    }

    /** The variable's value; undefined when no scope has it. */
    public ScriptValue get(String name) {
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            ScriptValue value = scope.variables.get(name);
            if (value != null) {
                return value;
            }
        }
        return ScriptData.UNDEFINED;
    }

    public void declare(String name, ScriptValue value, boolean constant) {
        variables.put(name, value);
        if (constant) {
            constants.add(name);
        } else {
            constants.remove(name);
        }
    }

    /** Sets the variable in the scope that has it, else declares it here. */
    public void assign(String name, ScriptValue value) {
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                if (scope.constants.contains(name)) {
                    throw new IllegalStateException("Assignment to constant variable " + name);
                }
                scope.variables.put(name, value);
                return;
            }
        }
        variables.put(name, value);
    }

    /** A copy of this scope's own variables, seeing the same outer scopes. */
    @Override
    public ScriptScope clone() {
        try {
            ScriptScope copy = (ScriptScope) super.clone();
            copy.variables = new HashMap<>(variables);
            copy.constants = new HashSet<>(constants);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
