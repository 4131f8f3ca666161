/*
 * Holds one shared empty long array, so callers need not allocate their own.
 */
package hype;

/**
 * Shared empty arrays.
 */
public final class Constants {
    public static final long[] emptyLongs = new long[0];

    private Constants() {
    }
}
