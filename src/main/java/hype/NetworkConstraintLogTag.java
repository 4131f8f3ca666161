package hype;

/**
 * The network constraint's log tag.
 */
public final class NetworkConstraintLogTag {
    public static final String TAG = "NetworkRequestConstraintController";

    private NetworkConstraintLogTag() {
    }
}
