/*
 * Each check throws when its condition fails and otherwise returns the checked value, so a caller
 * can guard and assign in one step.
 */
package hype;

import android.text.TextUtils;

/**
 * Argument checks that throw when a caller breaks them.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both throw here.
     */
    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
