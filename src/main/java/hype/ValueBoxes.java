package hype;

/**
 * Boxes of plain values, as composition code compares them.
 */
public final class ValueBoxes {
    private ValueBoxes() {
    }

    public static Integer ofInt(int value) {
        return value;
    }
}
