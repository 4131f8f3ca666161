package hype;

public final class SharingPolicies {
    /**
     * Keeps the last value while nobody reads.
     */
    public static final int DEFAULT = 0;

    private SharingPolicies() {
    }
}
