package hype;

/**
 * The value that stands for none given.
 */
public final class EmptyValues {
    public static final EmptyValues DEFAULT = new EmptyValues();

    private EmptyValues() {
    }
}
