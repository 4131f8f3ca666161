package hype;

/**
 * The longest secret that a new digest takes.
 */
public final class LengthLimiter extends OutputLength {
    public LengthLimiter(int maxLength) {
        super(maxLength);
    }
}
