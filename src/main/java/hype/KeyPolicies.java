package hype;

import java.util.Comparator;

/**
 * How a keyed store orders its keys.
 */
public final class KeyPolicies {
    /** By the keys' natural order. */
    public static final Comparator NATURAL_ORDER = Comparator.naturalOrder();

    private KeyPolicies() {
    }
}
