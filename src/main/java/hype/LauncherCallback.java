package hype;

/**
 * Lets go of a home activity that is about to be recreated: the launcher no longer hands work to
 * it until the new one starts. {@link #scope} is the work of the last run, which the caller drops.
 */
public final class LauncherCallback implements Function1 {
    public Object scope;

    @Override
    public Object invoke(Object launcher) {
        LauncherApp app = LauncherApp.getInstance();
        if (app != null && app.config == launcher) {
            app.config = null;
        }
        return NoValue.INSTANCE;
    }
}
