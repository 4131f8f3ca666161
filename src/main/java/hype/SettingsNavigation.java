package hype;

/**
 * The navigation of a host: what navigates its graph. Its buttons' request 10 goes back a page.
 */
public final class SettingsNavigation implements Host {
    public final NavController CQNIiBaxvrETfKNeeG2U = new NavController();

    /** Goes to the route. */
    public static void navigate(SettingsNavigation navigation, String route) {
        navigation.CQNIiBaxvrETfKNeeG2U.navigate(route);
    }

    @Override
    public void request(int code) {
        if (code == 10) {
            CQNIiBaxvrETfKNeeG2U.popBackStack();
        }
    }
}
