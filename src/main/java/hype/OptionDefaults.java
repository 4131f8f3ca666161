package hype;

/**
 * What options share.
 */
public final class OptionDefaults {
    private OptionDefaults() {
    }

    /** {@code other}, unless it is absent: then {@code option}. */
    public static Option merge(Option option, Option other) {
        return other.orElseGet(() -> option);
    }
}
