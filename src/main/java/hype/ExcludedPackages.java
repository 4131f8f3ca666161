package hype;

/**
 * The launcher's own packages: their widgets are listed only where the launcher may bind widgets.
 */
public final class ExcludedPackages {
    public static final String[] packages = {"projekt.launcher", "projekt.launcher.launcherkey"};

    private ExcludedPackages() {
    }
}
