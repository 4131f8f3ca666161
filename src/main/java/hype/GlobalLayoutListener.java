package hype;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import projekt.launcher.views.CustomScrimView;

/**
 * Measures the scrim's surface after each layout. The surface top moves with the drawer's
 * progress from the top offset (open) to the dock's top (closed); the threshold is the progress
 * where it is one dock height above the dock, from where it fades to the dock colour's alpha.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomScrimView view;

    public GlobalLayoutListener(CustomScrimView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        CustomScrimView view = this.view;
        float dockTop = view.getHeight() - view.deviceProfile.gridProfile.bottomOffset;
        view.surfaceBaseTop = view.topSurfaceOffset;
        view.surfaceSlope = dockTop - view.surfaceBaseTop;
        view.surfaceTopMin = 0.2f * view.surfaceSlope + view.surfaceBaseTop;
        float threshold = view.surfaceSlope > 0f
                ? 1f - view.deviceProfile.gridProfile.bottomOffset / view.surfaceSlope : 0f;
        view.progressThreshold = Math.max(0f, Math.min(1f, threshold));
        view.endColor = Color.alpha(view.dockColor);
        view.updateLayout();
        view.invalidate();
    }
}
