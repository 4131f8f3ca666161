package hype;

/**
 * Saves a value as one that a saved state can hold: {@link #value} is given the scope and the
 * value. What restores it is kept with the restoring converters ({@link Delegates},
 * {@link ValueConverter}).
 */
public final class ValueSaver {
    public final CoroutineContinuationInterface value;

    public ValueSaver(CoroutineContinuationInterface value) {
        this.value = value;
    }
}
