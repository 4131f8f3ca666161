/*
 * Holds the shared no-value marker and builds shared buffers from a replay count, capacity and
 * overflow policy.
 */
package hype;

public final class SharedStates {
    public static final BufferMarker NO_VALUE = new BufferMarker("NO_VALUE");

    private SharedStates() {
    }

    public static SharedBuffer createBuffer(int replay, int capacity, int overflowPolicy) {
        return new SharedBuffer(replay, capacity, overflowPolicy);
    }
}
