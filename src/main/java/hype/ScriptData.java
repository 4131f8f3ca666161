/*
 * Wraps Java values as script values. of turns every non-Double Number into a Double, array copies
 * its list, and object starts an insertion-ordered map. typeOf, truthy and toString follow script
 * rules, and null, lists and maps all report "object".
 */
package hype;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A plain script value: a number (Double), string, boolean, null, undefined, array (a list of
 * values) or object (a map of names to values).
 */
public final class ScriptData extends ScriptValue {
    /** The one undefined value. */
    public static final ScriptData UNDEFINED = new ScriptData(null, true);
    /**
     * NULL differs from UNDEFINED only by the flag, since both hold a null value.
     */
    public static final ScriptData NULL = new ScriptData(null, false);

    public final Object value;
    private final boolean undefined;

    private ScriptData(Object value, boolean undefined) {
        this.value = value;
        this.undefined = undefined;
    }

    public static ScriptData of(Object value) {
        if (value == null) {
            return NULL;
        }
        // An Integer 3 becomes 3.0, so of(3).equals(of(3.0)) holds and typeOf gives "number".
        if (value instanceof Number && !(value instanceof Double)) {
            return new ScriptData(((Number) value).doubleValue(), false);
        }
        return new ScriptData(value, false);
    }

    public static ScriptData array(List<ScriptValue> items) {
        // The items are copied, so later changes to the caller's list do not reach this value.
        return new ScriptData(new ArrayList<>(items), false);
    }

    public static ScriptData object() {
        // LinkedHashMap keeps properties in the order they were added.
        return new ScriptData(new LinkedHashMap<String, ScriptValue>(), false);
    }

    public boolean isUndefined() {
        return undefined;
    }

    @Override
    public Object unwrap() {
        return value;
    }

    @Override
    public String typeOf() {
        if (undefined) {
            return "undefined";
        }
        if (value instanceof Double) {
            return "number";
        }
        if (value instanceof String) {
            return "string";
        }
        if (value instanceof Boolean) {
            return "boolean";
        }
        // null, lists, maps and any other Java object fall through to "object".
        return "object";
    }

    @Override
    public boolean truthy() {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            // Both zeros and NaN are falsy, because -0.0 != 0 is false.
            return d != 0 && !Double.isNaN(d);
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return true;
    }

    /**
     * The cast throws ClassCastException when the value is not a List.
     */
    @SuppressWarnings("unchecked")
    public List<ScriptValue> asList() {
        return (List<ScriptValue>) value;
    }

    @SuppressWarnings("unchecked")
    public Map<String, ScriptValue> asMap() {
        return (Map<String, ScriptValue>) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScriptData && ((ScriptData) other).undefined == undefined
                && Objects.equals(((ScriptData) other).value, value);
    }

    @Override
    public int hashCode() {
        // The hash mixes in the flag, so it stays consistent with equals.
        return Objects.hashCode(value) * 31 + (undefined ? 1 : 0);
    }

    @Override
    public String toString() {
        if (undefined) {
            return "undefined";
        }
        if (value instanceof Double) {
            double d = (Double) value;
            // Whole numbers print without a fraction: 3.0 gives "3" and 2.5 gives "2.5", while
            // 1e15 and above fall back to Double's form.
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15
                    ? String.valueOf((long) d) : String.valueOf(d);
        }
        return String.valueOf(value);
    }
}
