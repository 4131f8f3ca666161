/*
 * Holds named long constants for a key state, each equal to the number in its name, so all of them
 * are distinct and two states can be compared with ==.
 */
package hype;

/**
 * The key state's values, which no file tells: a distinct number each.
 */
public final class KeyMetaState {
    /**
     * Each is a compile-time constant, so Java copies its value into the code that reads it, and
     * changing one needs that code recompiled; the numbers skip some values, such as 7 and 18, so
     * code must not step through them by adding one.
     */
    public static final long META_1 = 1L;
    public static final long META_2 = 2L;
    public static final long META_3 = 3L;
    public static final long META_4 = 4L;
    public static final long META_5 = 5L;
    public static final long META_6 = 6L;
    public static final long META_8 = 8L;
    public static final long META_9 = 9L;
    public static final long META_10 = 10L;
    public static final long META_11 = 11L;
    public static final long META_12 = 12L;
    public static final long META_13 = 13L;
    public static final long META_14 = 14L;
    public static final long META_15 = 15L;
    public static final long META_16 = 16L;
    public static final long META_17 = 17L;
    public static final long META_19 = 19L;
    public static final long META_20 = 20L;
    public static final long META_21 = 21L;
    public static final long META_22 = 22L;
    public static final long META_23 = 23L;
    public static final long META_24 = 24L;
    public static final long META_25 = 25L;
    public static final long META_26 = 26L;
    public static final long META_30 = 30L;
    public static final long META_31 = 31L;
    public static final long META_36 = 36L;
    public static final long META_37 = 37L;
    public static final long META_38 = 38L;
    public static final long META_39 = 39L;
    public static final long META_40 = 40L;
    public static final long META_41 = 41L;
    public static final long META_44 = 44L;

    /**
     * The private constructor keeps the class from being instantiated; it only holds the
     * constants.
     */
    private KeyMetaState() {
    }
}
