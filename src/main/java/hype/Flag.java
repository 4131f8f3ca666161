package hype;

/**
 * A paragraph's platform flag: an index and whether it is on.
 */
public final class Flag {
    public static final Flag DEFAULT = new Flag(0, false);
    public final int index;
    public final boolean enabled;

    public Flag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
