package hype;

/**
 * The home activity's floating views (popups, sheets).
 */
public final class OpenViews {
    private OpenViews() {
    }

    /** Closes every floating view of the launcher's activity. */
    public static void closeAll(Launcher launcher, boolean animate) {
        AccessibleContainerView.refreshChildren(launcher.activity, animate);
    }
}
