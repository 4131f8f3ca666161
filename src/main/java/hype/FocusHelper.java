package hype;

public final class FocusHelper {

    private FocusHelper() {
    }

    /** Moves the owner's focus in the direction. */
    public static void requestFocus(Object direction, Owner owner) {
        owner.moveFocus(direction);
    }
}
