package hype;

/**
 * Marks the end of a group's slots.
 */
public final class GroupEndMarker {
    public static final Object INSTANCE = new Object();

    private GroupEndMarker() {
    }
}
