package hype;

/**
 * A value of the script runtime.
 */
public abstract class ScriptValue {

    /** The Java value: Double, String, Boolean, null, a list, a map, or this value itself. */
    public Object unwrap() {
        return this;
    }

    public String typeOf() {
        return "object";
    }

    public boolean truthy() {
        return true;
    }
}
