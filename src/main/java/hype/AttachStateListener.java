package hype;

import android.view.View;

/**
 * Pushes a {@link BlurController}'s stored depth once the home screen's root view is attached to
 * its window, since the depth can only be applied through a window token.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final BlurController controller;
    public final View view;

    public AttachStateListener(BlurController controller, View view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        controller.updateBlur();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
