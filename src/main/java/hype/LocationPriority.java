package hype;

/**
 * Location request priorities: 100 high accuracy, 102 balanced, 104 low power, 105 passive.
 */
public final class LocationPriority {

    private LocationPriority() {
    }

    /** Throws unless {@code priority} is one of the four. */
    public static void check(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
