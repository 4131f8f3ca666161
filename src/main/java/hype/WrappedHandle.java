/*
 * Holds one HandleTarget in a final field as a WrappedValue.
 */
package hype;

public final class WrappedHandle implements WrappedValue {
    public final HandleTarget handle;

    public WrappedHandle(final HandleTarget handle) {
        this.handle = handle;
    }

}
