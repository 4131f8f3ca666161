package hype;

/**
 * The accessibility actions of a floating view's items (a popup's shortcuts): as the model's,
 * and adding one to the home screen closes the floating views.
 */
public final class LauncherHolder extends LauncherModel {
    public LauncherHolder(Launcher launcher) {
        this.launcher = launcher;
    }
}
