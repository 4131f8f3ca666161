package hype;

/**
 * The navigation of a host: what navigates its graph. Its buttons' request 10 goes back a page.
 */
public final class ei6Sn0o5JjL5UoeiIpz4t implements Host {
    public final r9bdxVlT3kp CQNIiBaxvrETfKNeeG2U = new r9bdxVlT3kp();

    /** Goes to the route. */
    public static void CQNIiBaxvrETfKNeeG2U(ei6Sn0o5JjL5UoeiIpz4t navigation, String route) {
        navigation.CQNIiBaxvrETfKNeeG2U.navigate(route);
    }

    @Override
    public void request(int code) {
        if (code == 10) {
            CQNIiBaxvrETfKNeeG2U.popBackStack();
        }
    }
}
