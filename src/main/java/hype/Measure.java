package hype;

/**
 * A scrolled list's place: the first visible item's index (width) and, in its position, how far
 * that item is scrolled.
 */
public final class Measure {
    public final int width;
    public final Position position;

    public Measure(int width, int offset) {
        this.width = width;
        this.position = new Position(offset);
    }

    public int getWidth() {
        return width;
    }

    public static final class Position {
        public final IntState offsetState;

        Position(int offset) {
            this.offsetState = new IntState(offset);
        }
    }

    public static final class IntState {
        public int value;

        IntState(int value) {
            this.value = value;
        }

        public int getIntValue() {
            return value;
        }
    }
}
