package hype;

/**
 * The navigation of a host: what navigates its graph. Its buttons' request 10 goes back a page.
 */
public final class SettingsNavigation implements Host {
    public final NavController navController = new NavController();

    /** Goes to the route. */
    public static void navigate(SettingsNavigation navigation, String route) {
        navigation.navController.navigate(route);
    }

    @Override
    public void request(int code) {
        if (code == 10) {
            navController.popBackStack();
        }
    }
}
