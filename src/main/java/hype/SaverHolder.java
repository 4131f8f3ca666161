package hype;

public final class SaverHolder {
    /** The saver of values that a saved state holds as they are; Converters.BOXED restores them. */
    public static final ValueSaver saver = new ValueSaver((scope, value) -> value);

    private SaverHolder() {
    }
}
