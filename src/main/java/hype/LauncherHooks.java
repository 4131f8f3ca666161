package hype;

/**
 * What is run on the home activity before a change of settings recreates it.
 */
public final class LauncherHooks {
    public static final LauncherCallback target = new LauncherCallback();

    private LauncherHooks() {
    }
}
