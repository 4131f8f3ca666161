package hype;

/**
 * The values that override a vector node's own, of a group (kind 1) or a path (kind 0); none is
 * overridden here, so each property gives the node's own value.
 */
public final class PropertyValues {
    public final int kind;

    public PropertyValues(int kind) {
        this.kind = kind;
    }

    /** The value of the property whose own value is given. */
    public Object get(Object ownValue) {
        return ownValue;
    }
}
