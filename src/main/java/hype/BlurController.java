/*
 * Keeps a blur depth for the launcher wallpaper window and pushes it to BlurHelper whenever it
 * changes. The "wallpaper_zoom" preference decides whether setZoomProgress may move the depth in
 * 0..1 or must hold it at zero. The constructor reads that preference through refreshZoom and then
 * registers for preference changes, so later toggles rerun refreshZoom. When blur is allowed but
 * cross-window blur, high-end graphics or the system property check fails, the constructor
 * attaches an AttachStateListener to the root view. updateBlur applies the depth only once the
 * wallpaper view has a window token.
 */
package hype;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.SystemProperties;
import android.view.CrossWindowBlurListeners;
import android.view.View;

import com.android.launcher3.LauncherRootView;
import com.android.launcher3.LauncherUtils;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public final class BlurController implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final IndexedProperty DEPTH_PROPERTY =
            new IndexedProperty(2, float.class, "depth");
    public final BlurHelper blurHelper;
    /**
     * This is the last accepted depth: zero while zoom is disabled, otherwise a multiple of 1/256
     * in 0..1.
     */
    public float blurDepth;
    public boolean zoomEnabled;
    public final DeviceProfile launcher;
    public Drawable wallpaperDrawable;

    public BlurController(DeviceProfile launcher) {
        this.launcher = launcher;
        this.blurHelper = BlurHelper.create(launcher);

        Resources resources = launcher.getResources();
        resources.getDimensionPixelSize(R.dimen.background_blur_radius);

        // This runs before listener registration, so the initial depth is applied only if the
        // wallpaper view already has a window token.
        refreshZoom();

        HashSet initListeners = App.initListeners;
        AppHolder.getApp().registerListener(this);

        boolean blurEnabled = LauncherUtils.blurAllowed;
        if (blurEnabled) {
            boolean neededSupport = false;
            if (blurEnabled) {
                if (CrossWindowBlurListeners.CROSS_WINDOW_BLUR_SUPPORTED &&
                        ActivityManager.isHighEndGfx() &&
                        !SystemProperties.getBoolean("persist.sysui.disableBlur", false)) {
                    neededSupport = true;
                }
            }

            // neededSupport is true only when every cross-window blur condition holds, so the
            // listener is added just for allowed-but-unsupported setups.
            if (!neededSupport) {
                LauncherRootView view = (LauncherRootView) launcher.rootView;
                AttachStateListener listener = new AttachStateListener(this, view);
                view.addOnAttachStateChangeListener(listener);
            }
        }
    }

    /**
     * This returns true as soon as the helper reports support; otherwise it repeats the
     * constructor's allowed, supported, high-end and property checks in order.
     */
    public final boolean shouldBlur() {
        if (this.blurHelper.isSupported()) return true;
        
        boolean blurAllowed = com.android.launcher3.LauncherUtils.blurAllowed;
        if (!blurAllowed) return false;

        boolean supported = android.view.CrossWindowBlurListeners.CROSS_WINDOW_BLUR_SUPPORTED;
        if (!supported) return false;

        if (!android.app.ActivityManager.isHighEndGfx()) return false;

        boolean disableBlur = android.os.SystemProperties.getBoolean("persist.sysui.disableBlur", false);
        if (disableBlur) return false;

        return true;
    }

    public final void refreshZoom() {
        HashSet initListeners = App.initListeners;
        boolean wallpaperZoom = AppHolder.getApp().preferences.getBoolean("wallpaper_zoom", true);
        this.zoomEnabled = wallpaperZoom;

        // The default is 0 with zoom on and 1 with zoom off. With zoom off, setZoomProgress
        // ignores its argument and forces the depth to 0, so the 1 has no effect there.
        float defaultProgress = 1.0f;
        if (wallpaperZoom) {
            defaultProgress = 0.0f;
        }

        setZoomProgress(defaultProgress);
        // The depth is pushed again even when setZoomProgress saw no change, so toggling the
        // preference always reapplies the current value.
        updateBlur();
    }

    public final void updateBlur() {
        float blurDepth = this.blurDepth;

        DeviceProfile deviceProfile = this.launcher;
        View wallpaperView = deviceProfile.wallpaperView;
        IBinder windowToken = null;
        if (wallpaperView != null) {
            windowToken = wallpaperView.getWindowToken();
        }

        // Without a token nothing is applied, but blurDepth keeps the value, so a later updateBlur
        // call applies it.
        if (windowToken != null) {
            BlurHelper blurHelper = this.blurHelper;

            blurHelper.applyBlurDepth(windowToken, blurDepth);
        }
    }

    public final void setZoomProgress(float blurDepth) {
        if (!this.zoomEnabled) {
            // With zoom off, only a nonzero depth triggers work: it is reset to 0 and pushed once.
            if (this.blurDepth == 0.0f) return;

            this.blurDepth = 0.0f;
            updateBlur();
            return;
        }

        float clampedVal = LauncherUtils.clamp(blurDepth, 0.0f, 1.0f);
        // Quantize to steps of 1/256
        int steps = (int) (clampedVal * 256.0f);
        // For example, 0.999 gives 255.744, which truncates to 255 and becomes 0.99609375, while
        // 1.0 gives 256 and stays 1.0.
        float newDepth = ((float) steps) / 256.0f;

        boolean changed = false;
        // Skipping equal steps means small progress changes inside the same 1/256 step never reach
        // the helper.
        if (Float.compare(this.blurDepth, newDepth) != 0) {
            changed = true;
        }

        if (changed) {
            this.blurDepth = newDepth;
            updateBlur();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Changes to any other key are ignored.
        if (ComparisonUtils.isEqual(str, "wallpaper_zoom")) {
            refreshZoom();
        }
    }
}
