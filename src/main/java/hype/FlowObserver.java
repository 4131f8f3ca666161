package hype;

import projekt.launcher.views.CustomScrimView;

/**
 * Observer of the scrim's dock (kind 0) and drawer (kind 1) settings: either one changes the
 * blur values, and the layout follows them.
 */
public final class FlowObserver implements Runnable {
    public final CustomScrimView view;
    public final int kind;

    public FlowObserver(CustomScrimView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.refreshBlurValues();
        view.updateLayout();
    }
}
