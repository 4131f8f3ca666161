package hype;

/**
 * A style that may be absent (AbsentValue): its colour, error, and float value.
 */
public interface Option {
    long getValue();

    ErrorInfo getError();

    float getFloatValue();

    /** This option, or the fallback's when this one is absent. */
    Option orElseGet(MenuAction fallback);

    /** This option merged with {@code other}. */
    Option or(Option other);
}
