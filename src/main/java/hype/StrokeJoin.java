/*
 * Wraps an integer join code, and equality and hashing use only that code. Two instances with the
 * same value are therefore interchangeable as map keys.
 */
package hype;

/**
 * Controls the style of the joins when drawing a stroke.
 */
public final class StrokeJoin {
    public final int value;

    public StrokeJoin(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        switch (this.value) {
        case 0:
            return "Miter";
        case 1:
            return "Round";
        case 2:
            return "Bevel";
        }
        // Codes other than 0, 1 and 2 print as "Unknown" instead of throwing.
        return "Unknown";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StrokeJoin))
            return false;
        return ((StrokeJoin)other).value == this.value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
