package hype;

/**
 * A value that an effect registers with its holder: a navigation host's back handler.
 */
public class NavHostBackHandler extends BackNavigationHandler {
}
