package hype;

/**
 * The source of a held value, with the options it was made with.
 */
public interface ValueSource {
    Object getValue();

    Object getOptions();
}
