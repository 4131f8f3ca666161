package hype;

import java.util.Objects;

/**
 * Checks of names.
 */
public final class NameChecks {
    private NameChecks() {
    }

    /** Throws NullPointerException when there is no name. */
    public static void check(String name) {
        Objects.requireNonNull(name, "name");
    }
}
