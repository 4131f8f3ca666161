/*
 * Holds the default start mode for sharing, the lazy start policy.
 */
package hype;

public final class SharingDefaults {
    public static final int DEFAULT_MODE = StartPolicy.LAZY;

    private SharingDefaults() {
    }
}
