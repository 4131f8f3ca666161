package hype;

/**
 * A function of one value. Implementations give one of its two names, apply or invoke; each
 * name calls the other.
 */
public interface ValueFunction {
    default Object apply(Object value) {
        return invoke(value);
    }

    default Object invoke(Object value) {
        return apply(value);
    }
}
