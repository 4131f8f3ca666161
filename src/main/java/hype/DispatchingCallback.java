package hype;

/**
 * A callback that runs its kind's work on its target. Kind 15: the home's scrim takes the
 * theme's colours again.
 */
public final class DispatchingCallback implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        WorkspaceScrim scrim = (WorkspaceScrim) target;
        scrim.onThemeChanged(scrim.theme);
    }
}
