package hype;

/**
 * An app's notification badge: how many notifications it counts.
 */
public final class BadgeInfo {
    public final int count;

    public BadgeInfo(int count) {
        this.count = count;
    }
}
