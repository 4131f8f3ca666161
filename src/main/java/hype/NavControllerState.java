package hype;

/**
 * A navigation controller's state: its navigators' state, and whether its deep link was handled.
 */
public final class NavControllerState {
    public final NavigatorState navigatorState = new NavigatorState();
    public boolean deepLinkHandled;
}
