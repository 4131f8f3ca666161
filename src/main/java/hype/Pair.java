/*
 * Immutable two-object tuple with value equality, a combined hash and a parenthesized text form.
 */
package hype;

import java.io.Serializable;

public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        final Pair other = (Pair) obj;
        if (!ComparisonUtils.areEqual(first, other.first)) {
            return false;
        }
        if (!ComparisonUtils.areEqual(second, other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final Object first = this.first;
        // A null part counts as 0 in the hash.
        int hashCode = first == null ? 0 : first.hashCode();
        final Object second = this.second;
        int hashCode2 = second != null ? second.hashCode() : 0;
        // Hashes 1 and 2 combine to 1 * 31 + 2 = 33, so swapping the two parts usually changes the
        // hash.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        // Prints as (a, b), and a null part is shown as null.
        return "(" + first + ", " + second + ")";
    }
}
