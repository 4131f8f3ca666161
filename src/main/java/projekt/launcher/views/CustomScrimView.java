/*
 * Draws the launcher's scrim layer. It has a tinted scrim, optional blurred-wallpaper drawables
 * for the dock and the drawer, a rounded surface with a shadow band, a stretched dock-shadow
 * bitmap and a child content view painted on top. updateLayout turns the inherited progress value
 * into colors, alphas and vertical positions such as surfaceTop, scrimTop and shadowTranslate, and
 * drawScrim reads those fields. updateLayout must therefore run again after progress, size or
 * insets change before a frame is right. applyInsets supplies rectBottom, insets and bottomInset,
 * a preference change rebuilds the blur drawables, and detaching cancels the observers and the
 * task scope and drops both drawables.
 */
package projekt.launcher.views;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.launcher3.Hotseat;
import com.android.launcher3.Utilities;

import hype.AnimationHolder;
import hype.AppCompanion;
import hype.AppHolder;
import hype.ArrayUtils2;
import hype.AssistantSettingsWatcher;
import hype.BackupFiles;
import hype.BaseScrimView;
import hype.ComparatorFailure;
import hype.ComparisonUtils;
import hype.ContentView;
import hype.CornerRadii;
import hype.DeviceProfile;
import hype.DimensionUtils;
import hype.DockPosition;
import hype.Easing;
import hype.FlowObserver;
import hype.GlobalLayoutListener;
import hype.GridProfile;
import hype.HotseatInitializer;
import hype.LauncherApp;
import hype.LauncherConfig;
import hype.LauncherPreferences;
import hype.LazyValue;
import hype.ListEntry;
import hype.DelegatingDispatcher;
import hype.CancellableScope;
import hype.ScrimDrawable;
import hype.State;
import hype.StateFactory;
import hype.WallpaperUtils;
import hype.TaskScopeHelpers;
import hype.ReadOnlyStateHolder;
import hype.ColorAlphaUtils;
import hype.IoDispatchers;
import projekt.launcher.App;
import projekt.launcher.R;

import java.util.HashSet;

/**
 * Registers itself as a preference listener in the constructor, so changes to the blur and
 * dock-color keys rebuild the blur drawables while the view is attached.
 */
public final class CustomScrimView extends BaseScrimView
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int UNSET_VALUE = 0;
    /**
     * Watches enabledFlow through an observer tagged 0. It starts in observePreferences and is
     * cancelled in cancelObservers.
     */
    public final AssistantSettingsWatcher dockPrefCollector;
    /**
     * Scope for the task launched in onAttachedToWindow. It is cancelled in onDetachedFromWindow.
     */
    public final CancellableScope scope;
    /**
     * Watches alphaFlow through an observer tagged 1, with the same start and cancel points as
     * dockPrefCollector.
     */
    public final AssistantSettingsWatcher drawerPrefCollector;
    public final LauncherPreferences settings;
    /**
     * The hotseat is created on the first getHotseat call, not in the constructor.
     */
    public final LazyValue hotseatLazy;
    /**
     * Added as a child but kept invisible. drawScrim paints it directly, and updateLayout fades it
     * with 1 - progress.
     */
    public final ContentView contentView;

    // State Fields
    public final boolean isDockPosition;
    /**
     * Read once at construction and not among the keys handled in onSharedPreferenceChanged, so
     * later changes to this preference do not reach this view.
     */
    public final boolean isDockShadowEnabled;
    /**
     * Padding around the dock-shadow bitmap. drawScrim moves the bitmap left, right and up by this
     * amount.
     */
    public final float allAppsBlurRadius;
    /**
     * Filled by applyInsets. drawScrim uses top for the all-apps scrim position and left and right
     * to choose the shadow drawing path.
     */
    public final Rect insets;
    /**
     * DST_OVER paints beneath pixels already on the canvas. setScrimAlpha drives this paint's
     * alpha.
     */
    public final Paint dockPaint;
    public final Paint drawerPaint;
    public final Paint surfacePaint;
    /**
     * Reused and reset on each frame so drawing the shadow band allocates no new Path.
     */
    public final Path roundRectPath;
    /**
     * Ends up as the full view rectangle minus roundRectPath, which is the area painted with
     * shadowColor.
     */
    public final Path cutoutPath;
    /**
     * Holds the srcRect and dstRect that drawScrim sets up before each drawSlice call.
     */
    public final AnimationHolder shadowDrawParams;

    /**
     * Added to bottomInset only when the hotseat is hidden.
     */
    public final int allAppsScrimMargin;
    /**
     * Same dimension as cornerRadius, read through the view's resources. Used for the blur
     * drawable corners and their overhang below the view.
     */
    public final float surfaceRadius;
    /**
     * Radius of the rounded surface. The surface and the shadow band also extend this far below
     * the view bottom so only their top corners show.
     */
    public final float cornerRadius;
    /**
     * updateLayout uses this as the base for shadowTranslate.
     */
    public final float surfaceOffset;
    public final float topSurfaceOffset;

    /**
     * Set by refreshBlurValues. It is the maximum alpha of the all-apps scrim and the starting
     * surface alpha in updateLayout.
     */
    public int scrimAlpha;
    /**
     * Starting alpha for the shadow-band color in updateLayout. It falls to 0 as progress reaches
     * progressThreshold.
     */
    public float blurRadius;
    /**
     * Must be non-null whenever the dock shadow is enabled and the surface is visible, because
     * drawScrim reads its size without a check.
     */
    public Bitmap shadowBitmap;
    /**
     * Width of the wallpaper bitmap used in the last updateBlurDrawables call, or 0 when no
     * wallpaper was fetched.
     */
    public int blurBitmapWidth;

    // Entries related to UI dimensions / calculations
    public float rectBottom;
    /**
     * 0 when the hotseat is visible. Otherwise it lifts the all-apps scrim top above the bottom
     * offset, the system inset and the margin.
     */
    public float bottomInset;
    public float shadowOffsetY;
    /**
     * Y position of the rounded surface's top edge, recomputed by updateLayout from progress.
     */
    public float surfaceTop;
    /**
     * Together with surfaceSlope, gives surfaceTop = surfaceSlope * progress + surfaceBaseTop for
     * progress of 0.2 and above.
     */
    public float surfaceBaseTop;
    public float surfaceSlope;
    /**
     * Blend endpoint for surfaceTop while progress is below 0.2.
     */
    public float surfaceTopMin;
    /**
     * Progress value where the shadow phase ends and the surface fades to transparent.
     */
    public float progressThreshold;
    /**
     * Equals progress when progress is at most 0, otherwise 0. For example, -0.3 stays -0.3 and
     * 0.5 becomes 0.
     */
    public float scrimProgressClamped;
    /**
     * Scrim top outside all-apps mode. updateLayout keeps it at or above surfaceTop.
     */
    public float scrimTop;

    /**
     * A value of 0 makes drawScrim skip the shadow band.
     */
    public int shadowColor;
    /**
     * An alpha of 0 makes drawScrim skip the surface entirely.
     */
    public int surfaceColor;
    /**
     * Used as an alpha level in updateLayout's mappings. It is the surface alpha reached at
     * progressThreshold and the drawer blur alpha at that point.
     */
    public int endColor;

    /**
     * Null until updateBlurDrawables runs, null when the drawer blur is not shown, and cleared on
     * detach.
     */
    public ScrimDrawable drawerBlurDrawable;
    /**
     * Rebuilt by each updateBlurDrawables call that runs while the view is attached, and cleared
     * on detach.
     */
    public ScrimDrawable dockBlurDrawable;

    /**
     * Set true in the constructor. It selects the plain scrim branch in drawScrim and square dock
     * corners in updateBlurDrawables.
     */
    public boolean isAllAppsMode;

    public CustomScrimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.roundRectPath = new Path();
        this.cutoutPath = new Path();

        HashSet initListeners = App.initListeners;
        this.settings = AppHolder.getSettings();
        this.dockPrefCollector = new AssistantSettingsWatcher(14);
        this.drawerPrefCollector = new AssistantSettingsWatcher(14);

        // Must run before updateLayout, because it sets scrimAlpha and blurRadius, which feed the
        // alpha mappings there.
        this.refreshBlurValues();

        this.cornerRadius = this.deviceProfile
                .getResources()
                .getDimension(R.dimen.shelf_surface_radius);

        this.surfacePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.surfaceOffset = context
                .getResources()
                .getDimension(R.dimen.shelf_surface_offset);

        this.topSurfaceOffset = context
                .getResources()
                .getDimension(R.dimen.shelf_top_surface_offset);

        this.isAllAppsMode = true;

        // Fixed at construction by comparing the current positionFlow value with "dock_p".
        this.isDockPosition = ((String) AppHolder.getState()
                .positionFlow
                .get())
                .equals("dock_p");

        this.shadowDrawParams = new AnimationHolder(16);
        this.insets = new Rect();
        this.allAppsScrimMargin = this.getResources().getDimensionPixelSize(R.dimen.all_apps_scrim_margin);
        this.surfaceRadius = this.getResources().getDimension(R.dimen.shelf_surface_radius);
        this.allAppsBlurRadius = this.getResources().getDimension(R.dimen.all_apps_scrim_blur);
        this.isDockShadowEnabled = this.settings.preferences
                .getBoolean("pages_enable_dock_shadow", false);

        this.hotseatLazy = new LazyValue(new HotseatInitializer(2, this));

        // Paint Setup for DockPaint
        Paint dockPaint = new Paint(3); // Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG
        // Like dockPaint, this paint draws beneath existing content.
        dockPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        this.dockPaint = dockPaint;

        // Paint Setup for DrawerPaint
        Paint drawerPaint = new Paint(3);
        drawerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        this.drawerPaint = drawerPaint;

        // Created before the updateLayout call below, which writes contentView.alpha and would
        // fail on a null field.
        this.contentView = new ContentView(context, attributeSet);

        // Coroutine setup
        DelegatingDispatcher mainDispatcher = IoDispatchers.IO;
        this.scope = TaskScopeHelpers.createScope(AppCompanion.companion.instance);

        // Runs once here, but getHeight may still be 0, so onSizeChanged recomputes the layout
        // once the size is known.
        this.updateLayout();

        // Add contentView to this view tree
        this.addView(this.contentView);
        // Hidden as an ordinary child so the normal pass does not paint it. drawScrim paints it
        // itself.
        this.contentView.setVisibility(View.INVISIBLE);

        // Register preference listener
        this.settings.addPreferenceListener(this);
    }

    /**
     * Crossfades the two blur layers. The dock gets alpha and the drawer gets the complement, so
     * alpha 200 gives the drawer 55.
     */
    public final void setScrimAlpha(int alpha) {
        this.dockPaint.setAlpha(alpha);

        if (this.drawerBlurDrawable != null) {
            int drawerAlpha = 255 - alpha;
            this.drawerBlurDrawable.setAlpha(drawerAlpha);
        }
        if (this.dockBlurDrawable != null) {
            this.dockBlurDrawable.setAlpha(alpha);
        }

        this.invalidate();
    }

    public final void refreshBlurValues() {
        HashSet initListeners = App.initListeners;
        State state = AppHolder.getState();
        boolean isEnabled = (Boolean) state.enabledFlow.get();
        // Blur counts as on only when enabledFlow is true and alphaFlow is 0 or more. A value of
        // -1 or lower turns it off.
        boolean useBlur = isEnabled && ((Integer) state.alphaFlow.get()).intValue() > -1;

        if (useBlur) {
            int blurPx = DimensionUtils.getBlurRadius(this.getResources());
            this.scrimAlpha = blurPx;
        } else {
            // Without blur, the scrim alpha follows the inherited dock color's alpha and
            // blurRadius becomes 0.
            this.scrimAlpha = Color.alpha(this.dockColor);
        }

        if (useBlur) {
            int blurPx = DimensionUtils.getBlurRadius(this.getResources());
            this.blurRadius = Float.valueOf(blurPx);
        } else {
            this.blurRadius = 0.0f;
        }

        this.invalidate();
    }

    /**
     * Paints back to front: dock blur, drawer blur, then either the tinted scrim or the surface
     * with its shadow band, then the shadow drawable, the content view and last the stretched dock
     * shadow.
     */
    @Override
    public final void drawScrim(Canvas canvas) {
        Rect insetsRect = this.insets;
        float currentScrimTop;
        if (this.isAllAppsMode) {
            // For example, height 2000, scrimProgressClamped 0, bottomInset 300 and insets.top 0
            // give a scrim top of 1700.
            currentScrimTop = this.getHeight() + this.scrimProgressClamped - this.bottomInset + insetsRect.top;
        } else {
            currentScrimTop = this.scrimTop;
        }

        ScrimDrawable dockDrawable = this.dockBlurDrawable;
        float localRadius = this.surfaceRadius;
        DeviceProfile dp = this.deviceProfile;
        boolean isSurfaceVisible = this.isSurfaceVisible;

        // The dock blur is drawn only while the surface is visible and the dock position is not
        // DOCK. Its rect overhangs the bottom by surfaceRadius so the rounded lower corners fall
        // off-screen.
        if (dockDrawable != null && isSurfaceVisible
                && !ComparisonUtils.isSame((DockPosition) dp.hotseatUtils.positionFlow, DockPosition.DOCK)) {
            dockDrawable.setRect(0.0f, currentScrimTop, (float) this.getWidth(),
                    (float) this.getHeight() + localRadius);
            dockDrawable.draw(canvas);
        }

        ScrimDrawable drawerDrawable = this.drawerBlurDrawable;
        // The drawer blur starts at surfaceTop and has no visibility check. Its alpha, set
        // elsewhere, decides whether it shows.
        if (drawerDrawable != null
                && !ComparisonUtils.isSame((DockPosition) dp.hotseatUtils.positionFlow, DockPosition.DOCK)) {
            drawerDrawable.setRect(0.0f, this.surfaceTop, (float) this.getWidth(),
                    (float) this.getHeight() + localRadius);
            drawerDrawable.draw(canvas);
        }

        if (this.isAllAppsMode) {
            int drawColor = this.scrimColor;
            if (drawColor != 0) {
                // The scrim fades as progress rises. For example, progress 0.25 and scrimAlpha 200
                // give round(0.75 * 200) = 150.
                float alphaFactor = 1.0f - this.progress;
                int animatedAlpha = Math.round(alphaFactor * this.scrimAlpha);
                int colorVal = ColorAlphaUtils.withAlpha(drawColor, animatedAlpha);
                canvas.drawColor(colorVal);
            }
        } else if (Color.alpha(this.surfaceColor) != 0) {
            // At progress 0 or below the surface covers the whole canvas, with no rounded edge or
            // shadow.
            if (this.progress <= 0.0f) {
                canvas.drawColor(this.surfaceColor);
            } else {
                int height = this.getHeight();
                int width = this.getWidth();
                Paint paint = this.surfacePaint;
                if (this.shadowColor != 0) {
                    // Shadow band above the rounded surface top edge
                    Path path = this.roundRectPath;
                    path.reset();
                    float heightF = height;
                    float radius = this.cornerRadius;
                    Path.Direction direction = Path.Direction.CW;
                    float widthF = width;
                    // The rounded rect straddles the bottom edge, from radius above it to radius
                    // plus 10 below, so only its top corners fall inside the view.
                    path.addRoundRect(0.0f, heightF - radius, widthF, heightF + radius + 10.0f,
                            radius, radius, direction);
                    Path cutout = this.cutoutPath;
                    cutout.reset();
                    cutout.addRect(0.0f, 0.0f, widthF, heightF, direction);
                    // Subtracting it leaves the view area above the rounded top edge, including
                    // the two corner notches.
                    cutout.op(path, Path.Op.DIFFERENCE);
                    float shift = heightF - this.cornerRadius - this.surfaceTop;
                    // Shifting up by this amount moves the rounded top edge, at height - radius,
                    // onto surfaceTop. The translate after drawing restores the canvas.
                    canvas.translate(0.0f, -shift);
                    paint.setColor(this.shadowColor);
                    canvas.drawPath(cutout, paint);
                    canvas.translate(0.0f, shift);
                }
                paint.setColor(this.surfaceColor);
                float top = this.surfaceTop;
                float radius = this.cornerRadius;
                // The bottom is extended by radius past the view so the lower corners stay hidden.
                canvas.drawRoundRect(0.0f, top, width, height + radius, radius, radius, paint);
            }
        }

        // shadowDrawable check and translate (common to both branches)
        if (this.shadowDrawable != null) {
            // The translate pair offsets only the shadow drawable and leaves the canvas as it was
            // for later layers.
            canvas.translate(0.0f, -this.shadowTranslate);
            this.shadowDrawable.draw(canvas);
            canvas.translate(0.0f, this.shadowTranslate);
        }

        this.contentView.draw(canvas);

        float contentWidth = (float) this.getWidth();
        int rightInset = insetsRect.right;
        // Right edge of the content area. The shadow is stretched out to it plus blurPadding.
        float adjustedWidth = contentWidth - rightInset;

        // The shadow bitmap is drawn as three horizontal slices so it can span any width without
        // scaling its edges.
        if (this.isDockShadowEnabled && isSurfaceVisible) {
            int leftInset = insetsRect.left;
            AnimationHolder params = this.shadowDrawParams;
            float blurPadding = this.allAppsBlurRadius;

            // Stretch the shadow bitmap horizontally: left half, right half, then the middle strip
            if (leftInset <= 0 && rightInset <= 0) {
                Bitmap shadowBmp = this.shadowBitmap;
                float leftPos = leftInset - blurPadding;
                float top = currentScrimTop - blurPadding;
                float rightPos = blurPadding + adjustedWidth;
                int shadowHeight = shadowBmp.getHeight();
                Rect srcRect = (Rect) params.srcRect;
                srcRect.top = 0;
                srcRect.bottom = shadowHeight;
                RectF dstRect = (RectF) params.dstRect;
                dstRect.top = top;
                dstRect.bottom = top + shadowHeight;
                int shadowWidth = shadowBmp.getWidth();
                int halfWidth = shadowWidth / 2;
                float halfWidthF = halfWidth;
                float leftEnd = leftPos + halfWidthF;
                params.drawSlice(shadowBmp, canvas, 0, halfWidth, leftPos, leftEnd);
                float rightStart = rightPos - halfWidthF;
                params.drawSlice(shadowBmp, canvas, halfWidth, shadowWidth, rightStart, rightPos);
                // The middle 10-pixel column is stretched across the gap. For example, a 100-pixel
                // bitmap maps 0..50 to the left end, 50..100 to the right end and 45..55 between
                // them.
                params.drawSlice(shadowBmp, canvas, halfWidth - 5, halfWidth + 5, leftEnd, rightStart);
                // Returning here skips the bottom extension and everything after it.
                return;
            }

            Bitmap shadowBmp = this.shadowBitmap;
            float leftPos = leftInset - blurPadding;
            float top = currentScrimTop - blurPadding;
            float rightPos = blurPadding + adjustedWidth;
            float viewHeight = this.getHeight();
            RectF dstRect = (RectF) params.dstRect;
            Rect srcRect = (Rect) params.srcRect;
            int shadowHeight = shadowBmp.getHeight();
            srcRect.top = 0;
            srcRect.bottom = shadowHeight;
            dstRect.top = top;
            dstRect.bottom = shadowHeight + top;
            int shadowWidth = shadowBmp.getWidth();
            int halfWidth = shadowWidth / 2;
            float halfWidthF = halfWidth;
            float leftEnd = leftPos + halfWidthF;
            params.drawSlice(shadowBmp, canvas, 0, halfWidth, leftPos, leftEnd);
            float rightStart = rightPos - halfWidthF;
            params.drawSlice(shadowBmp, canvas, halfWidth, shadowWidth, rightStart, rightPos);
            params.drawSlice(shadowBmp, canvas, halfWidth - 5, halfWidth + 5, leftEnd, rightStart);

            // Stretch the bottom rows of the bitmap down to the bottom of the view
            int bottomHeight = shadowBmp.getHeight();
            // Only the last 5 rows of the bitmap are sampled for the vertical stretch.
            srcRect.top = bottomHeight - 5;
            srcRect.bottom = bottomHeight;
            // The stretched rows start right under the bitmap's own band and reach the view
            // bottom.
            dstRect.top = top + bottomHeight;
            dstRect.bottom = viewHeight;
            int bottomWidth = shadowBmp.getWidth();
            int bottomHalf = bottomWidth / 2;
            float bottomHalfF = bottomHalf;
            float bottomLeftEnd = leftPos + bottomHalfF;
            params.drawSlice(shadowBmp, canvas, 0, bottomHalf, leftPos, bottomLeftEnd);
            float bottomRightStart = rightPos - bottomHalfF;
            params.drawSlice(shadowBmp, canvas, bottomHalf, bottomWidth, bottomRightStart, rightPos);
            params.drawSlice(shadowBmp, canvas, bottomHalf - 5, bottomHalf + 5, bottomLeftEnd, bottomRightStart);
        }
    }

    /**
     * Derives every progress-driven value that drawScrim uses. It also writes the drawer blur
     * alpha and the content view alpha directly.
     */
    @Override
    public final void updateLayout() {
        float progress = this.progress;

        // At full progress the scrim is transparent. Otherwise, progress 0.5 and scrimMaxAlpha 200
        // give alpha 100.
        if (progress >= 1.0f) {
            this.scrimColor = 0;
        } else {
            int rounded = Math.round((1.0f - progress) * this.scrimMaxAlpha);
            this.scrimColor = ColorAlphaUtils.withAlpha(this.scrimBaseColor, rounded);
        }

        // shadowTranslate = surfaceOffset - shadowBaseOffset
        this.shadowTranslate = this.surfaceOffset - this.shadowBaseOffset;

        float currentProgress = this.progress;
        // At 0.2 and above surfaceTop is linear in progress. Below that it is blended toward
        // -cornerRadius, with progress / 0.2 as the third argument, so 0.1 passes 0.5.
        if (currentProgress >= 0.2f) {
            this.surfaceTop = this.surfaceSlope * currentProgress + this.surfaceBaseTop;
        } else {
            float negCornerRadius = -this.cornerRadius;
            float surfaceMin = this.surfaceTopMin;
            boolean flag = Utilities.ATLEAST_V;
            this.surfaceTop = ComparatorFailure.lerp(surfaceMin, negCornerRadius, currentProgress / 0.2f,
                    negCornerRadius);
        }

        float height = (float) this.getHeight();
        float bottomOffset = this.deviceProfile.gridProfile.bottomOffset;
        float temp = this.progress;
        // For example, height 2000, bottomOffset 400, progress 0.5 and rectBottom 100 give 2000 -
        // 200 - 100 = 1700.
        float scrimY = this.scrimTop = height - bottomOffset * temp - this.rectBottom;
        float surfaceTopFinal = this.surfaceTop;

        // if (scrimTop > surfaceTop) -> scrimTop = surfaceTop
        if (scrimY > surfaceTopFinal) {
            this.scrimTop = surfaceTopFinal;
        }

        // branches for surface / shadow colors
        if (temp >= 1.0f) {
            this.shadowColor = 0;
            this.surfaceColor = 0;
        } else {
            float progressThresh = this.progressThreshold;
            if (temp >= progressThresh) {
                this.shadowColor = 0;
                // Linear fade from endColor at the threshold to 0 at progress 1. For example,
                // threshold 0.5, endColor 100 and progress 0.75 give alpha 50.
                int outA = Math.round(Utilities.mapToRange(temp, progressThresh, 1.0f,
                        this.endColor, 0.0f, Easing.LINEAR));
                this.surfaceColor = ColorAlphaUtils.withAlpha(this.dockColor, outA);
            } else {
                float shadowTransPrev = this.shadowTranslate;
                // In the shadow phase the shadow offset comes from ComparatorFailure.lerp over the
                // threshold, progress and slope, replacing the baseline set above.
                this.shadowTranslate = ComparatorFailure.lerp(progressThresh, temp, this.surfaceSlope,
                        shadowTransPrev);

                // The surface alpha goes from scrimAlpha at progress 0 to endColor at the
                // threshold through an eased curve.
                int outA = Math.round(Utilities.mapToRange(temp, 0.0f, progressThresh,
                        this.scrimAlpha, this.endColor, Easing.create(0.5f, 1.0f, Easing.LINEAR)));
                this.surfaceColor = ColorAlphaUtils.withAlpha(this.dockColor, outA);

                // The shadow band alpha falls from blurRadius to 0 across the same range, using
                // the FAST easing.
                int outA2 = Math.round(Utilities.mapToRange(this.progress, 0.0f,
                        this.progressThreshold, this.blurRadius, 0.0f, Easing.FAST));
                this.shadowColor = ColorAlphaUtils.withAlpha(this.drawerColor, outA2);
            }
        }

        // scrollProgress clamp
        float sp = this.progress;
        // Positive progress does not move the all-apps scrim top, so only values of 0 or less pass
        // through.
        if (sp > 0.0f) {
            this.scrimProgressClamped = 0.0f;
        } else {
            this.scrimProgressClamped = sp;
        }

        // drawerBlurDrawable alpha
        ScrimDrawable dBlur = this.drawerBlurDrawable;
        if (dBlur != null) {
            // The drawer blur goes from fully opaque at progress 0 to endColor at the threshold.
            // This alpha is overwritten on every layout pass.
            float t = Utilities.mapToRange(sp, 0.0f, this.progressThreshold, 255.0f,
                    this.endColor, Easing.create(0.5f, 1.0f, Easing.LINEAR));
            dBlur.setAlpha(ArrayUtils2.toAlpha(t));
        }

        float contentAlpha = 1.0f - this.progress;
        ContentView contentView = this.contentView;
        // The content view is updated only when its alpha changes, and invalidated only while
        // visible to the user.
        if (contentView.alpha != contentAlpha) {
            contentView.alpha = contentAlpha;
            if (contentView.isVisibleToUser) {
                contentView.invalidate();
            }
        }
    }

    public final Hotseat getHotseat() {
        return (Hotseat) this.hotseatLazy.getValue();
    }

    /**
     * Also performs the superclass attach step, so onAttachedToWindow reaches the superclass only
     * through this method.
     */
    public final void observePreferences() {
        super.onAttachedToWindow();
        HashSet initListeners = App.initListeners;

        // Dock pref watcher
        ReadOnlyStateHolder snapshot = StateFactory.toStateFlow(AppHolder.getState().enabledFlow);
        FlowObserver dockObserver = new FlowObserver(this, 0);
        this.dockPrefCollector.observe(snapshot, dockObserver);

        // Drawer pref watcher
        ReadOnlyStateHolder drawerSnapshot = StateFactory.toStateFlow(AppHolder.getState().alphaFlow);
        FlowObserver drawerObserver = new FlowObserver(this, 1);
        this.drawerPrefCollector.observe(drawerSnapshot, drawerObserver);
    }

    @Override
    public final void onAttachedToWindow() {
        // Observers start before the layout listener and the task launch.
        this.observePreferences();
        this.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        ListEntry listener = new ListEntry(this, null, 2);
        // Launches the ListEntry task in the view's scope. onDetachedFromWindow cancels it.
        TaskScopeHelpers.launch(this.scope, null, 0, listener, 3);
    }

    @Override
    public final void onDetachedFromWindow() {
        // cancelObservers also runs the superclass detach step.
        this.cancelObservers();
        TaskScopeHelpers.cancel(this.scope, null);
        ScrimDrawable dockDrawable = this.dockBlurDrawable;
        // Clearing the bitmaps before dropping the drawables releases their references to the
        // blurred bitmaps.
        if (dockDrawable != null) dockDrawable.setBitmap(null);
        ScrimDrawable drawerDrawable = this.drawerBlurDrawable;
        if (drawerDrawable != null) drawerDrawable.setBitmap(null);
        this.dockBlurDrawable = null;
        this.drawerBlurDrawable = null;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is ignored. Only the five blur and dock-color keys trigger a rebuild.
        if (key != null) {
            switch (key) {
                case "pages_dock_blur_strength":
                case "pref_dock_background_color":
                case "pages_enable_drawer_blur":
                case "pages_drawer_blur_strength":
                case "pages_enable_dock_blur":
                    // This is a no-op while the view is detached, because updateBlurDrawables
                    // returns early then.
                    this.updateBlurDrawables();
                    this.invalidate();
                    break;
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Positions depend on getHeight, so the layout is recomputed on every size change.
        this.updateLayout();
    }

    @Override
    public final void applyInsets(Rect rect) {
        // applyInsets only calls invalidate. scrimTop picks up the new rectBottom at the next
        // updateLayout.
        this.resetSurface();
        this.setNavbarTint(null);
        this.rectBottom = (float) rect.bottom;

        GridProfile gridProfile = this.deviceProfile.gridProfile;

        boolean hotseatVisible = gridProfile.isHotseatVisible();
        Rect localInsets = this.insets;
        if (hotseatVisible) {
            localInsets.set(gridProfile.hotseatRect);
            // With the hotseat visible, the bottom edge is zeroed, the top becomes the system top
            // inset, and the sides grow by the system insets.
            localInsets.bottom = 0;
            // insets.left += rect.left
            localInsets.left += rect.left;
            // insets.top = rect.top
            localInsets.top = rect.top;
            // insets.right += rect.right
            localInsets.right += rect.right;
            this.bottomInset = 0.0f;
        } else {
            localInsets.setEmpty();
            // bottomInset = (float)(offset + bottom) + allAppsScrimMargin
            int sum = gridProfile.bottomOffset + rect.bottom;
            // For example, bottomOffset 100, rect.bottom 50 and margin 20 give bottomInset 170.
            this.bottomInset = (float) sum + this.allAppsScrimMargin;
        }

        this.invalidate();
    }

    /**
     * Builds fresh dock and drawer blur drawables from a blurred wallpaper bitmap, according to
     * the current preferences.
     */
    public final void updateBlurDrawables() {
        // Early exit if not attached to window
        if (!this.isAttachedToWindow()) {
            return;
        }

        boolean flag = Utilities.ATLEAST_V;
        HashSet initListeners = App.initListeners;
        boolean pref = AppHolder.getSettings().preferences
                .getBoolean("pages_enable_dock_blur", false);

        DeviceProfile dp = this.deviceProfile;
        // A non-null WallpaperInfo means a live wallpaper, which disables the dock blur.
        WallpaperInfo info = WallpaperManager.getInstance(dp).getWallpaperInfo();
        boolean liveWallpaper = info != null;

        // Determine shouldBlur
        boolean shouldBlur;
        // The dock blur needs the preference on, a static wallpaper and no visible hotseat. A
        // missing app, config or grid profile counts as no hotseat.
        if (pref && !liveWallpaper) {
            LauncherApp app = LauncherApp.getInstance();
            LauncherConfig cfg;
            GridProfile gp;
            boolean hasHotseat;
            if (app != null && (cfg = app.config) != null && (gp = cfg.gridProfile) != null) {
                hasHotseat = gp.isHotseatVisible();
            } else {
                hasHotseat = false;
            }
            shouldBlur = !hasHotseat;
        } else {
            shouldBlur = false;
        }

        boolean useWallpaper = Utilities.isDrawerBlurShown(dp);

        Bitmap wallpaperBmp;
        // The wallpaper is fetched only when at least one blur layer is needed.
        if (shouldBlur || useWallpaper) {
            wallpaperBmp = WallpaperUtils.getWallpaperBitmap(dp);
        } else {
            wallpaperBmp = null;
        }

        int blurWidth;
        if (wallpaperBmp != null) {
            blurWidth = wallpaperBmp.getWidth();
        } else {
            blurWidth = 0;
        }
        this.blurBitmapWidth = blurWidth;

        // dockStrength / drawerStrength
        LauncherPreferences prefs = this.settings;
        // Both strengths default to 50 and are converted to float for the blur call.
        float dockStrengthF = prefs.preferences.getInt("pages_dock_blur_strength", 50);
        float drawerStrengthF = prefs.preferences.getInt("pages_drawer_blur_strength", 50);

        Bitmap blurDockBmp;
        Bitmap blurDrawerBmp;
        // When both layers are wanted at equal strength, one blur pass is shared by the two
        // drawables.
        if (shouldBlur && useWallpaper && dockStrengthF == drawerStrengthF) {
            // same strength — one pass
            if (wallpaperBmp != null) {
                blurDockBmp = BackupFiles.blur(wallpaperBmp, dockStrengthF);
            } else {
                blurDockBmp = null;
            }
            blurDrawerBmp = blurDockBmp;
        } else {
            // dock pass
            if (shouldBlur && wallpaperBmp != null) {
                blurDockBmp = BackupFiles.blur(wallpaperBmp, dockStrengthF);
            } else {
                blurDockBmp = null;
            }
            // drawer pass
            if (useWallpaper && wallpaperBmp != null) {
                blurDrawerBmp = BackupFiles.blur(wallpaperBmp, drawerStrengthF);
            } else {
                blurDrawerBmp = null;
            }
        }

        // create new dockBlurDrawable
        ScrimDrawable dBlur = new ScrimDrawable();
        float surfR = this.surfaceRadius;
        float dockRadius;
        // In all-apps mode the dock blur has square corners. Otherwise they match surfaceRadius.
        if (this.isAllAppsMode) {
            dockRadius = 0.0f;
        } else {
            dockRadius = surfR;
        }
        dBlur.setCornerRadii(new CornerRadii(dockRadius, dockRadius));
        dBlur.setBounds(getLeft(), getTop(), getRight(), getBottom());
        dBlur.setBitmap(blurDockBmp);

        // Integer.MAX_VALUE marks an unset dock color
        Object colorValObj = AppHolder.getState().colorFlow.get();
        // An unset color becomes null here, and the next step turns it into color 0.
        Integer colorVal = (Integer) (((Number) colorValObj).intValue() == Integer.MAX_VALUE ? null : colorValObj);
        int baseColr;
        if (colorVal != null) baseColr = colorVal;
        else baseColr = 0;

        // The paint is updated only when the color differs from the drawable's current one.
        if (dBlur.color != baseColr) {
            dBlur.color = baseColr;
            dBlur.paint.setColor(baseColr);
        }

        // A new dock drawable is installed even when its bitmap is null.
        this.dockBlurDrawable = dBlur;

        ScrimDrawable dk = null;
        if (useWallpaper) {
            dk = new ScrimDrawable();
            dk.setCornerRadii(new CornerRadii(surfR, surfR));
            dk.setBounds(getLeft(), getTop(), getRight(), getBottom());
            dk.setBitmap(blurDrawerBmp);
            // The drawer blur starts fully transparent. updateLayout and setScrimAlpha set its
            // alpha later.
            dk.setAlpha(0);
        }
        // Stays null when the drawer blur is not shown, which drawScrim and setScrimAlpha check
        // for.
        this.drawerBlurDrawable = dk;

        this.invalidate();
    }

    /**
     * Performs the superclass detach step before stopping both flow watchers.
     */
    public final void cancelObservers() {
        super.onDetachedFromWindow();
        this.dockPrefCollector.cancel();
        this.drawerPrefCollector.cancel();
    }
}
