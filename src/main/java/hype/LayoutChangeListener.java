package hype;

import android.view.View;

import projekt.launcher.ProjektLauncher;

/**
 * Kind 1: once the home activity's icon pack list is laid out, it slides up into place from the
 * bottom; the listener then leaves the view.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final ProjektLauncher launcher;

    public LayoutChangeListener(int kind, ProjektLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        view.setTranslationY(bottom - top);
        view.animate().translationY(0f);
    }
}
