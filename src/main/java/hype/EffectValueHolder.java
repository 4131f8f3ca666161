package hype;

/**
 * Holds the latest value that a side effect gave it.
 */
public final class EffectValueHolder {
    public EffectValue value;
}
