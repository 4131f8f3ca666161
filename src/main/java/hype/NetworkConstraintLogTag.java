package hype;

/**
 * The network constraint's log tag.
 */
public final class NetworkConstraintLogTag {
    public static final String P40JNmHTff = "NetworkRequestConstraintController";

    private NetworkConstraintLogTag() {
    }
}
