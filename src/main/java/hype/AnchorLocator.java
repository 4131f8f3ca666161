package hype;

/**
 * Finds the group that an anchor points at.
 */
public final class AnchorLocator {

    private AnchorLocator() {
    }

    public static Location locate(GroupAnchor anchor) {
        return new Location(anchor.address);
    }

    /** A group's address in its table. */
    public static final class Location {
        public final int index;

        Location(int index) {
            this.index = index;
        }
    }
}
