package hype;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import projekt.launcher.R;

/**
 * Base of the scrims: a container that paints itself through {@link #drawScrim} and lays itself
 * out for the progress of the app drawer, from 0 (open) to 1 (closed), and for the window's
 * insets.
 */
public abstract class BaseScrimView extends FrameLayout {
    public final DeviceProfile deviceProfile;
    public final int scrimBaseColor;
    public final int scrimMaxAlpha;
    public float progress = 1f;
    public int scrimColor;
    public int dockColor;
    public int drawerColor;
    public float shadowBaseOffset;
    public float shadowTranslate;
    public Drawable shadowDrawable;
    public boolean isSurfaceVisible;

    public BaseScrimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        deviceProfile = DeviceProfile.fromContext(context);
        scrimBaseColor = context.getColor(R.color.scrim_color);
        scrimMaxAlpha = getResources().getInteger(R.integer.scrim_max_alpha);
        resetSurface();
        setWillNotDraw(false);
    }

    public abstract void drawScrim(Canvas canvas);

    public abstract void updateLayout();

    public abstract void applyInsets(Rect insets);

    @Override
    protected void onDraw(Canvas canvas) {
        drawScrim(canvas);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        applyInsets(new Rect(bars.left, bars.top, bars.right, bars.bottom));
        return super.onApplyWindowInsets(insets);
    }

    /**
     * Shows the surface and takes its colours afresh from the theme.
     */
    public void resetSurface() {
        isSurfaceVisible = true;
        dockColor = getContext().getColor(R.color.scrim_dock_color);
        drawerColor = getContext().getColor(R.color.scrim_drawer_color);
    }

    /**
     * Tints the navigation bar with the colour, or the drawer's colour when null, as far as the
     * drawer is open, when the drawer-navbar-tint setting is on.
     */
    public void setNavbarTint(Integer color) {
        if (!(getContext() instanceof Activity) || !AppHolder.getSettings().isDrawerNavbarTintEnabled()) {
            return;
        }
        int tint = color != null ? color : drawerColor;
        int alpha = Math.round((1f - progress) * Color.alpha(tint));
        ((Activity) getContext()).getWindow().setNavigationBarColor(ColorAlphaUtils.withAlpha(tint, alpha));
    }
}
